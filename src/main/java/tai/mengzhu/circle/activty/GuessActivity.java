/*
 * Runs a character-guessing puzzle: each level shows a model's content text, and the player
 * rebuilds its title by tapping character tiles. Levels come from the tab chosen by the "mType"
 * extra. showLevel sets the answer, clears the answer slots and builds a shuffled pool that mixes
 * the answer's characters with random decoys. Each tap fills the next empty slot, and once every
 * slot is filled the joined text is checked. A wrong guess clears the slots, while a right one
 * offers the next level or, on the last level, a completion dialog.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.quotes.ChineseNumbers;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.GuessAnswerAdater;
import tai.mengzhu.circle.adapter.GuessChooseAdater;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.Tab2Model;
import tai.mengzhu.circle.view.StrokeTextView;

public class GuessActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.level)
    StrokeTextView level;
    @BindView(R.id.content)
    TextView content;

    /**
     * One slot per answer character, each holding the tapped tile text or "" while still empty.
     */
    private List<String> answerChars;
    private String answer;
    private int tabIndex;
    /**
     * Index of the next empty slot in answerChars, which is also the count of tiles tapped so far
     * for the current attempt.
     */
    private int filledCount = 0;
    /**
     * Zero-based position in models, kept within 0..models.size()-1 by the bounds checks in
     * onClick.
     */
    private int levelIndex = 0;
    private DataModel currentModel;
    private List<DataModel> models;
    private GuessAnswerAdater answerAdapter;
    private GuessChooseAdater chooseAdapter;

    /**
     * The int passed here is read back in loadLevels to choose which tab's level list to play.
     */
    public static void start(Context context, int mType) {
        Intent intent = new Intent(context, GuessActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(GuessActivity.this::onBackClick);
        initLists();
    }

    @OnClick({R.id.hint, R.id.pre, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            // The hint shows currentModel.title, the same string showLevel stores as the answer.
            case R.id.hint:
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.setTitle("提示：");
                builder.setMessage(currentModel.title);
                builder.addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                });
                builder.show();
                break;
            case R.id.pre:
                if (levelIndex > 0) {
                    prevLevel();
                } else {
                    Toast.makeText(mActivity, "现在是第一关", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.next:
                if (levelIndex < models.size() - 1) {
                    nextLevel();
                } else {
                    Toast.makeText(mActivity, "已经是最后一关了", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initLists() {
        // Both adapters start empty and are filled by showLevel, which is why loadLevels runs last
        // here.
        answerAdapter = new GuessAnswerAdater(null);
        list1.setAdapter(answerAdapter);
        chooseAdapter = new GuessChooseAdater(null);
        // The tile pool is laid out five per row, so a 20-tile pool fills four rows.
        list2.setLayoutManager(new GridLayoutManager(mActivity, 5));
        list2.addItemDecoration(new GridSpaceItemDecoration(5, QMUIDisplayHelper.dp2px(mActivity, 12), QMUIDisplayHelper.dp2px(mActivity, 24)));
        list2.setAdapter(chooseAdapter);
        loadLevels();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * sb is the buffer created in buildChoices and shared by every tap on the current level's
     * tiles. The tapped tile goes into slot filledCount, and once filledCount reaches
     * answer.length() the slots are joined and compared. For example, with answer "春风", the second
     * tap fills slot 1, filledCount becomes 2, and "春"+"风" is compared with "春风".
     */
    private void onChooseItem(StringBuffer sb, BaseQuickAdapter adapter, View view, int position) {
        String s = chooseAdapter.getItem(position);
        answerChars.set(filledCount, s);
        filledCount++;
        answerAdapter.setList(answerChars);
        answerAdapter.notifyDataSetChanged();
        if (filledCount == answer.length()) {
            for (String it : answerChars) {
                sb.append(it);
            }
            if (sb.toString().equals(answer)) {
                onAnswerCorrect();
            } else {
                // Posting to the top bar's queue runs the error tip and slot reset after the
                // current click handling has finished.
                topbar.post(() -> {
                    showErrorTip(list1, "回答错误");
                    resetAnswer();
                });
            }
            // The counter and buffer are cleared at once on both outcomes, so a later attempt
            // starts from slot 0 with an empty buffer.
            filledCount = 0;
            sb.delete(0, sb.length());
        }
    }

    /**
     * Used as the cancel action of the completion dialog: the player stays on the last level with
     * empty slots.
     */
    private void onRetryCancel(QMUIDialog dialog, int which) {
        resetAnswer();
        dialog.dismiss();
    }

    private void onExitConfirm(QMUIDialog dialog, int which) {
        finish();
        dialog.dismiss();
    }

    /**
     * answer must be assigned before resetAnswer and buildChoices, because both size their lists
     * from it.
     */
    private void showLevel() {
        content.setText(currentModel.content);
        // levelIndex is zero-based, so index 2 is labelled with ChineseNumbers.toChinese(3).
        level.setText("第" + ChineseNumbers.toChinese(levelIndex + 1) + "关");
        answer = currentModel.title;
        resetAnswer();
        buildChoices();
    }

    private void loadLevels() {
        // Falls back to tab 0 when the extra is absent, and play always begins at the first model
        // of the chosen tab.
        tabIndex = getIntent().getIntExtra("mType", 0);
        Log.d("TAG", "loadList: mType" + tabIndex);
        models = Tab2Model.getTab2().get(tabIndex).mModels;
        topbar.setTitle(Tab2Model.getTab2().get(tabIndex).title);
        currentModel = models.get(0);
        showLevel();
    }

    /**
     * A new list replaces the old one rather than clearing it in place. The grid gets one column
     * per character, so every slot sits on a single row.
     */
    private void resetAnswer() {
        filledCount = 0;
        answerChars = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            answerChars.add("");
        }

        list1.setLayoutManager(new GridLayoutManager(mActivity, answer.length()));

        answerAdapter.setList(answerChars);
    }

    private void buildChoices() {
        List<String> outList = new ArrayList<>();
        List<String> tmpList = new ArrayList<>();

        // Splitting on the empty pattern yields one piece per char, and the isEmpty check drops
        // any empty piece, so outList starts with the answer's characters in order.
        String[] split = answer.trim().split("");
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                outList.add(s);
            }
        }
        String commonChars = "的\n一\n是\n在\n不\n了\n有\n和\n人\n这\n中\n大\n为\n上\n个\n国\n我\n以\n要\n他\n时\n来\n用\n们\n生\n到\n作\n地\n于\n出\n就\n分\n对\n成\n会\n可\n主\n发\n年\n动\n同\n工\n也\n能\n下\n过\n子\n说\n产\n种\n面\n而\n方\n后\n多\n定\n行\n学\n法\n所\n民\n得\n经\n十\n三\n之\n进\n着\n等\n部\n度\n家\n电\n力\n里\n如\n水\n化\n高\n自\n二\n理\n起\n小\n物\n现\n实\n加\n量\n都\n两\n体\n制\n机\n当\n使\n点\n从\n业\n本\n去\n把\n性\n好\n应\n开\n它\n合\n还\n因\n由\n其\n些\n然\n前\n外\n天\n政\n四\n日\n那\n社\n义\n事\n平\n形\n相\n全\n表\n间\n样\n与\n关\n各\n重\n新\n线\n内\n数\n正\n心\n反\n你\n明\n看\n原\n又\n么\n利\n比\n或\n但\n质\n气\n第\n向\n道\n命\n此\n变\n条\n只\n没\n结\n解\n问\n意\n建\n月\n公\n无\n系\n军\n很\n情\n者\n最\n立\n代\n想\n已\n通\n并\n提\n直\n题\n党\n程\n展\n五\n果\n料\n象\n员\n革\n位\n入\n常\n文\n总\n次\n品\n式\n活\n设\n及\n管\n特\n件\n长\n求\n老\n头\n基\n资\n边\n流\n路\n级\n少\n图\n山\n统\n接\n知\n较\n将\n组\n见\n计\n别\n她\n手\n角\n期\n根\n论\n运\n农\n指\n几\n九\n区\n强\n放\n决\n西\n被\n干\n做\n必\n战\n先\n回\n则\n任\n取\n据\n处\n队\n南\n给\n色\n光\n门\n即\n保\n治\n北\n造\n百\n规\n热\n领\n七\n海\n口\n东\n导\n器\n压\n志\n世\n金\n增\n争\n济\n阶\n油\n思\n术\n极\n交\n受\n联\n什\n认\n六\n共\n权\n收\n证\n改\n清\n己\n美\n再\n采\n转\n更\n单\n风\n切\n打\n白\n教\n速\n花\n带\n安\n场\n身\n车\n例\n真\n务\n具\n万\n每\n目\n至\n达\n走\n积\n示\n议\n声\n报\n斗\n完\n类\n八\n离\n华\n名\n确\n才\n科\n张\n信\n马\n节\n话\n米\n整\n空\n元\n况\n今\n集\n温\n传\n土\n许\n步\n群\n广\n石\n记\n需\n段\n研\n界\n拉\n林\n律\n叫\n且\n究\n观\n越\n织\n装\n影\n算\n低\n持\n音\n众\n书\n布\n复\n容\n儿\n须\n际\n商\n非\n验\n连\n断\n深\n难\n近\n矿\n千\n周\n委\n素\n技\n备\n半\n办\n青\n省\n列\n习\n响\n约\n支\n般\n史\n感\n劳\n便\n团\n往\n酸\n历\n市\n克\n何\n除\n消\n构\n府\n称\n太\n准\n精\n值\n号\n率\n族\n维\n划\n选\n标\n写\n存\n候\n毛\n亲\n快\n效\n斯\n院\n查\n江\n型\n眼\n王\n按\n格\n养\n易\n置\n派\n层\n片\n始\n却\n专\n状\n育\n厂\n京\n识\n适\n属\n圆\n包\n火\n住\n调\n满\n县\n局\n照\n参\n红\n细\n引\n听\n该\n冯\n价\n严\n龙\n飞";
        // Each newline-separated entry is a single-character decoy candidate, shuffled so that
        // each level draws a different selection.
        for (String word : commonChars.split("\n")) {
            tmpList.add(word);
        }
        Collections.shuffle(tmpList);

        // A decoy is skipped only when it equals the whole answer string. Decoys are added until
        // the pool reaches 20, so a two-character answer receives 18 decoys.
        for (String na : tmpList) {
            if (!na.equals(answer)) {
                outList.add(na);
            }
            if (outList.size() == 20) {
                break;
            }
        }
        // The second shuffle mixes the answer's characters in among the decoys.
        Collections.shuffle(outList);

        // A fresh buffer is created for each level, and the new listener replaces the previous
        // level's, so taps always go to the current level's buffer.
        StringBuffer sb = new StringBuffer();
        chooseAdapter.setList(outList);
        chooseAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> GuessActivity.this.onChooseItem(sb, baseQuickAdapter, view, i));
    }

    private void nextLevel() {
        levelIndex++;
        currentModel = models.get(levelIndex);
        showLevel();
    }

    private void prevLevel() {
        // Called only when levelIndex > 0, so the decrement never goes below zero.
        levelIndex--;
        currentModel = models.get(levelIndex);
        showLevel();
    }

    private void showFinishedDialog() {
        QMUIDialog.MessageDialogBuilder dg = new QMUIDialog.MessageDialogBuilder(mActivity);
        dg.setMessage("恭喜您已通关");
        // Cancel keeps the player on the last level with cleared slots, and confirm closes the
        // activity.
        dg.addAction("取消", GuessActivity.this::onRetryCancel).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, GuessActivity.this::onExitConfirm).show();
    }

    private void onAnswerCorrect() {
        // If a later level exists, confirm advances to it and cancel clears the slots for the same
        // level. Otherwise the game is complete.
        if (levelIndex < models.size() - 1) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
            builder.setMessage("回答正确,是否进入下一关？");
            builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    resetAnswer();
                    dialog.dismiss();
                }
            }).addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    nextLevel();
                    dialog.dismiss();
                }
            }).show();
        } else {
            showFinishedDialog();
        }
    }
}

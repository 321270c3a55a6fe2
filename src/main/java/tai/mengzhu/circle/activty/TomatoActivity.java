/*
 * Runs a focus countdown of focusMinutes minutes and stores the seconds focused as a ZzModel
 * record tagged with the type passed to start(). The cancel and back buttons each store a
 * pendingAction code and call showAd. The requested action is carried out only in onAdClosed,
 * which starts the timer, asks whether to end an active session, or leaves. Ending early saves the
 * elapsed seconds read back from the on-screen countdown. A completed run saves focusMinutes times
 * 60, and resetTimer tears both timers down.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tai.mengzhu.circle.quotes.FocusCountDownTimer;
import tai.mengzhu.circle.quotes.TimeUtils;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ZzModel;

/**番茄钟专注 */
public class TomatoActivity extends AdActivity {
    /**
     * Puts the int under key "type". initView reads it with a default of 0 and saveRecord stores
     * it with each record.
     */
    public static void start(Context context,int type){
        Intent intent =new Intent(context, TomatoActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @BindView(R.id.tomatoView)
    TextView tomatoView;
    @BindView(R.id.cancel)
    QMUIAlphaImageButton btnCancel;
    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qib_back;
    /**
     * Recreated in startTimer and cancelled then nulled in resetTimer, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private TimerTask tickTask;
    private FocusCountDownTimer focusTimer;
    private Handler uiHandler;
    /**
     * -1:空闲
     * 1:计时 2:退出
     */
    private int pendingAction = -1;
    /**
     * Sets the session length. The countdown runs 30 * 60 * 1000 = 1,800,000 ms, and a completed
     * session records 1800 seconds.
     */
    private int focusMinutes = 30;//专注30分钟
    private int timeType;
    /**
     * True from startTimer until a session ends through a dialog. onAdClosed uses it to choose
     * between acting at once and asking for confirmation.
     */
    private boolean focusing = false;//专注状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tomato;
    }

    @Override
    protected void initView() {
        timeType = getIntent().getIntExtra("type", 0);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 means start or stop the timer once the ad closes.
                pendingAction = 1;
                showAd();
            }
        });
        qib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 means leave the screen once the ad closes.
                pendingAction = 2;
                showAd();
            }
        });
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(), "xst.ttf");
        tomatoView.setTypeface(fontFace);
    }

    @Override
    protected void onAdClosed() {
        // Posting puts the dialogs and the timer start on the UI thread's queue, after the current
        // callback returns.
        qib_back.post(new Runnable() {
            @Override
            public void run() {
                // -1 means no click is waiting, so an ad that closes for another reason changes
                // nothing.
                if (pendingAction == -1) {
                    return;
                }
                if (pendingAction==1) {
                    if (!focusing){
                        startTimer();
                    }else {
                        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                        builder.setTitle("提示");
                        builder.setMessage("结束专注吗?");
                        builder.addAction("结束", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                Log.i("8989", "onClick: " + tomatoView.getText());
                                List<String> strings = java.util.Arrays.asList(tomatoView.getText().toString().split(":"));
                                // The countdown text is split on ':' into minutes and seconds
                                // left, and elapsed time is total minus remaining. For example,
                                // with 30 minutes and "12:30" shown, 1800 - 720 - 30 = 1050
                                // seconds are saved.
                                saveRecord(focusMinutes * 60 - Integer.parseInt(strings.get(0)) * 60 - Integer.parseInt(strings.get(1)));
                                // resetTimer must run after the text is parsed, because it
                                // overwrites the display with 00:00.
                                resetTimer();
                                dialog.dismiss();
                                focusing=false;
                            }
                        });
                        builder.addAction("继续计时",new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }else if (pendingAction==2) {
                    if (!focusing){
                        // With no session running, back leaves at once with no dialog.
                        finish();
                    }else {
                        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                        builder.setTitle("提示");
                        builder.setMessage("结束专注吗?");
                        builder.addAction("结束", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                Log.i("8989", "onClick: " + tomatoView.getText());
                                List<String> strings = java.util.Arrays.asList(tomatoView.getText().toString().split(":"));
                                saveRecord(focusMinutes * 60 - Integer.parseInt(strings.get(0)) * 60 - Integer.parseInt(strings.get(1)));
                                resetTimer();
                                dialog.dismiss();
                                finish();
                            }
                        });
                        builder.addAction("继续计时",new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                }

                // Cleared after either branch so a later ad close does not repeat the action.
                // Dialogs already shown still act through their own listeners.
                pendingAction = -1;
            }
        });
    }

    private void startTimer() {
        timer = new Timer();
        // Counts down in 1000 ms steps. onFinish shows a dialog that cannot be dismissed by back
        // or outside touch, and its confirm button resets the timers, saves the full session and
        // clears focusing.
        focusTimer = new FocusCountDownTimer(focusMinutes * 60 * 1000, 1000) {
            @Override
            public void onFinish() {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("恭喜您，专注成功");
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        resetTimer();
                        saveRecord(focusMinutes * 60);
                        focusing =false;
                    }
                });
                builder.show();
            }
        };
        uiHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
        // Starting 2 s in, the Timer thread sends uiHandler a what = 1 message every second.
        tickTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                uiHandler.sendMessage(message);
            }
        };

        // tomatoView is bound before the countdown starts, and the end dialogs later parse its
        // text.
        focusTimer.bindTextView(tomatoView);

        focusTimer.start();
        timer.schedule(tickTask, 2000, 1000);//延时2s，每隔1s执行1次run方法
        focusing =true;
    }


    /**
     * Can run before any session exists, since both timers are null-checked. It always returns the
     * display to 00:00.
     */
    private void resetTimer() {
        if (focusTimer != null) {
            focusTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        tomatoView.setText("00:00");
    }
    /**
     * Saves one ZzModel holding the current time from TimeUtils, the focused seconds and this
     * screen's type.
     */
    public void  saveRecord(int time){
        ZzModel model= new ZzModel();
        model.setTime(TimeUtils.currentTime());
        model.setTimeall(time);
        model.setTimetype(timeType);
        model.save();
        Log.i("8989time", "save: "+model.getTimeall());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops both timers so no countdown keeps running after the activity is destroyed.
        resetTimer();
    }
}

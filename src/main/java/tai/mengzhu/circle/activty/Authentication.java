/*
 * Collects a real name and an ID card number and enables the confirm button only when both pass
 * local checks. Each edit copies the field text into realName or idNumber and calls
 * updateSubmitState, which runs isChineseName and checkIdCard. Confirming shows a loading
 * indicator, waits a random number of seconds, stores the pair and opens CheckIdCardActivity,
 * which reads it back.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tai.mengzhu.circle.quotes.KeyValueStore;
import tai.mengzhu.circle.quotes.RandomUtil;
import tai.mengzhu.circle.ad.AdActivity;

public class Authentication extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.qtv_sure)
    QMUIAlphaTextView qtv_sure;

    // weights of the 17 body digits used to compute the ID card check code
    private static final Integer[] checkWeights = new Integer[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted digit sum modulo 11, so remainder 0 maps to "1" and remainder 2 maps
     * to "X"; the eleven entries cover every remainder.
     */
    private static final String[] checkCodes = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
    Map<Integer, String> checkCodeCache = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    private String idNumber = "";
    private String realName = "";

    /**
     * Enables the button only for a name of two or more characters and an ID of 15 or 18
     * characters that passes both checks. The length test runs first, so checkIdCard only receives
     * those two lengths from here.
     */
    private void updateSubmitState() {
        if (realName.length() > 1) {
            if ((idNumber.length() == 15 || idNumber.length() == 18) && checkIdCard(idNumber) && isChineseName(realName)) {
                qtv_sure.setSelected(true);
                qtv_sure.setClickable(true);
                return;
            }
        }
        qtv_sure.setSelected(false);
        qtv_sure.setClickable(false);

    }

    /**
     * String.matches needs the whole string to match, so any character outside U+4E00 to U+9FA5
     * rejects the name, such as a space or a Latin letter.
     */
    public static boolean isChineseName(String str) {
        String regEx = "[\\u4e00-\\u9fa5]+";
        return str.matches(regEx);
    }

    @Override
    protected void initView() {
        topbar.setTitle("实名认证");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(this::onBackClick);
        qtv_sure.setSelected(false);
        qtv_sure.setClickable(false);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                realName = s.toString();
                updateSubmitState();
            }
        });
        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("TAG", "beforeTextChanged: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TAG", "onTextChanged: " + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                idNumber = s.toString();
                updateSubmitState();
            }
        });
    }

    /**
     * For 18 characters, the input is uppercased and the first 17 must be digits. Each digit is
     * multiplied by its weight, the products are summed, and checkCodes[sum % 11] is compared with
     * the last character. Example: 10000000000000000 followed by 5 gives sum 1×7 = 7, remainder 7,
     * code "5", so it passes; a trailing lowercase x is compared as X.
     */
    public Boolean checkIdCard(String IDStr) {
        Boolean verify = Boolean.valueOf(false);
        String Ai = "";

        // A 15-character input must be all digits. It is widened to 17 characters by inserting
        // "19" after the first six, and it is accepted once those digits pass, because the final
        // comparison is skipped for length 15.
        if (IDStr.length() == 15) {
            if (!IDStr.matches("[0-9]{17}[0-9|x]|[0-9]{15}")) {
                System.out.println("请输入正确格式的15位身份证号码");
                return verify;
            } else {

                Ai = IDStr.substring(0, 6) + "19" + IDStr.substring(6, 15);
                Ai = Ai.toUpperCase();
            }
        } else {
            Ai = IDStr.toUpperCase();
        }


        String validate = Ai.substring(Ai.length() - 1);
        Pattern numberPattern = Pattern.compile("^\\d{17}");
        Matcher matcher = numberPattern.matcher(Ai.substring(0, 17));
        if (!matcher.matches()) {
            return verify;
        }
        // check code
        if (checkCodeCache.isEmpty()) {
            for (int i = 0; i < checkCodes.length; i++) {
                checkCodeCache.put(i, checkCodes[i]);
            }
        }
        char[] ca = Ai.toCharArray();
        Integer sum = 0;

        // Stops before the last character, so for 18 characters the 17 body digits meet the 17
        // weights and the check character is never summed.
        for (int i = 0; i < ca.length - 1; i++) {
            sum += Character.getNumericValue(ca[i]) * checkWeights[i];
        }

        // The remainder is 0 to 10, and the cache holds each of those keys, so the containsKey
        // branch is always taken.
        int modCode = sum % 11;
        if (checkCodeCache.containsKey(modCode)) {
            return IDStr.length() == 15 || checkCodeCache.get(modCode).equals(validate);
        }
        return verify;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * No remote check happens. After a delay of RandomUtil.randomInt(5, 10) seconds, posted on the
     * top bar, onVerifySuccess always runs.
     */
    @OnClick
    public void onClick() {
        showLoading("身份实名认证中");
        topbar.postDelayed(this::onVerifySuccess, RandomUtil.randomInt(5, 10) * 1000L);
    }

    /**
     * Writes the name and ID under the keys "name" and "id" in the "status" store, the same keys
     * CheckIdCardActivity reads. It then opens that screen without finishing this one.
     */
    private void onVerifySuccess() {
        hideLoading();
        KeyValueStore keyValueStore = new KeyValueStore(mActivity, "status");
        keyValueStore.putString("name", realName);
        keyValueStore.putString("id", idNumber);
        Toast.makeText(mActivity, "实名认证成功", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(mContext, CheckIdCardActivity.class));
    }
}

/*
 * Countdown base whose ticks write the remaining time into a TextView, if one is bound; subclasses
 * still supply onFinish.
 */
package tai.mengzhu.circle.quotes;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/** 倒计时, shows the time left in the bound TextView as mm:ss */
public abstract class FocusCountDownTimer extends CountDownTimer {
    private TextView textView;

    public FocusCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bindTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds down to whole seconds: 125,900 ms → 125 s → "02:05". Minutes do not wrap, so
        // 3,600,000 ms shows "60:00".
        long seconds = millisUntilFinished / 1000;
        if (textView != null) {
            textView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}

/*
 * Counts down the SMS code time, ticking once a second. Each tick writes the remaining time as
 * mm:ss into timerText and takes a second off the view's retryIntervalMillis. Once that value
 * reaches zero, the code input and the resend view are enabled. When the timer ends, it only shows
 * 00:00.
 */
package app.signup;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.belvelia.gongbizb2c.utils.view.RippleEditText;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

public final class CertTimer extends CountDownTimer {
    public final TextView timerText;
    public final SMSAuthView authView;
    public final RippleEditText codeInput;
    public final TextView resendView;

    public CertTimer(TextView timerText, SMSAuthView authView, RippleEditText codeInput, TextView resendView, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.timerText = timerText;
        this.authView = authView;
        this.codeInput = codeInput;
        this.resendView = resendView;
    }

    @Override
    public void onFinish() {
        this.timerText.setText((CharSequence) "00:00");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long minuteMillis = 60000;
        long minutes = millisUntilFinished / minuteMillis;
        long remainder = millisUntilFinished % minuteMillis;
        long secondMillis = 1000;
        long seconds = remainder / secondMillis;
        StringBuilder stringBuilder = new StringBuilder();
        // The minutes get a fixed leading zero. For example, 75000 ms gives 1 minute and 15
        // seconds, shown as 01:15, while 65000 ms goes through the :0 branch and shows 01:05.
        stringBuilder.append('0');
        stringBuilder.append(minutes);
        if (seconds < 10L) {
            stringBuilder.append(":0");
        } else {
            stringBuilder.append(':');
        }
        String text = stringBuilder.append(seconds).toString();
        this.timerText.setText((CharSequence) text);
        // inputs are enabled again once the waiting time has run out
        if ((this.authView.retryIntervalMillis -= secondMillis) <= 0L) {
            this.codeInput.setEnabled(true);
            this.resendView.setEnabled(true);
        }
    }
}

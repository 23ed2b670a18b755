/*
 * Runs a CountDownTimer against a code button. Each tick blocks taps and shows the whole seconds
 * left, and finishing re-enables the button with the get-code label. The caller passes the total
 * time and the tick interval and then calls start().
 */
package com.bradara.rupeebox.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.bradara.rupeebox.R;

/**
 * Counts down on the code button, which takes no taps until the time is up.
 */
public class SendCodeTimer extends CountDownTimer {

    private Context context;
    private TextView button;

    public SendCodeTimer(Context context, TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division rounds down, so 59400 ms left shows as "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText(context.getString(R.string.get_code));
    }
}

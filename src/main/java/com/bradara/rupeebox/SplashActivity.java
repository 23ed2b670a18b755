/*
 * Shows a full-screen animated splash image for one second, then opens MainActivity and finishes.
 * onCreate starts crash reporting, binds the image and posts a delayed message, and the handler's
 * one callback performs the switch. onDestroy removes any pending message so the switch does not
 * run after the activity is gone.
 */
package com.bradara.rupeebox;

import io.fabric.sdk.android.Fabric;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

public class SplashActivity extends Activity {

    @Bind(R.id.iv_splash)
    ImageView mIvSplash;
    private Handler splashHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Fabric.with(this,new Crashlytics());
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mIvSplash.setAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_guide_in));
        // What 0 identifies must match the removeMessages call in onDestroy.
        splashHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashHandler.removeMessages(0);
        ButterKnife.unbind(this);
    }
}

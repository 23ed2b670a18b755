package com.bradara.rupeebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bradara.rupeebox.frag.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppHarness {

    @Test
    public void splashOpensMainAfterOneSecondWithHomeInContent() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(HomeFragment.class, shown.getClass());
    }

    @Test
    public void everyScreenInTheManifestOpens() throws Exception {
        logIn();
        String[] screens = {"SplashActivity", "MainActivity", "ui.AboutActivity", "ui.BankInfoActivity",
                "ui.CreditListActivity", "ui.DetailAct", "ui.FeedBackActivity", "ui.H5Activity", "ui.LoginActivity",
                "ui.MoneyRecordActivity", "ui.MsgActivity", "ui.QRCodeActivity", "ui.RegisterActivity",
                "ui.UserInfoActivity"};
        for (String screen : screens) {
            Class<? extends Activity> type = Class.forName("com.bradara.rupeebox." + screen).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            idle();
            assertNotNull(screen, activity.getWindow().getDecorView());
        }
    }
}

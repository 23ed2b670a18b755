/*
 * Checks app start-up and the main screen under Robolectric against the AppHarness server. It
 * covers the splash delay and its cancellation, that each listed activity builds, and tab
 * switching with hiding, showing and state restore. It also covers the forced update dialog, which
 * the server's versionCode drives, and the double-back exit. Most timing runs on the paused main
 * looper's fake clock; the back-press window is waited out with a real sleep.
 */
package com.bradara.rupeebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.SpHelper;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.frag.HomeFragment;

import loanserver.LoanServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppHarness {

    @Test
    public void splashOpensMainAfterOneSecondWithHomeInContent() {
        // Only create() runs, which is enough for the splash to start its animation and schedule
        // the switch to MainActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(splash.findViewById(R.id.iv_splash).getAnimation());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing has started before this point; advancing the fake clock 1000 ms fires the
        // switch, so the delay is at most one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The intent the splash produced builds MainActivity, because Robolectric only records the
        // start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(HomeFragment.class, shown.getClass());
    }

    @Test
    public void everyScreenInTheManifestOpens() throws Exception {
        // Logged in first so the screens open with a stored token.
        logIn();
        // Names are relative to the package, so moving or renaming an activity means updating this
        // list.
        String[] screens = {"SplashActivity", "MainActivity", "ui.AboutActivity", "ui.BankInfoActivity",
                "ui.CreditListActivity", "ui.DetailAct", "ui.FeedBackActivity", "ui.H5Activity", "ui.LoginActivity",
                "ui.MoneyRecordActivity", "ui.MsgActivity", "ui.QRCodeActivity", "ui.RegisterActivity",
                "ui.UserInfoActivity"};
        for (String screen : screens) {
            // asSubclass makes a listed name that is not an Activity fail here with
            // ClassCastException.
            Class<? extends Activity> type = Class.forName("com.bradara.rupeebox." + screen).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            idle();
            assertNotNull(screen, activity.getWindow().getDecorView());
        }
    }

    @Test
    public void splashDestroyedBeforeOneSecondOpensNothing() {
        // Destroying the splash before the delay must cancel the pending start; two seconds of
        // fake time show that nothing fires later.
        Robolectric.buildActivity(SplashActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());
    }

    @Test
    public void tabsShowTheirFragmentsAndHideTheOthersAlsoAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The tags homeFrag, naviFrag and mineFrag belong to tabs 0, 1 and 2.
        Fragment home = fragments.findFragmentByTag("homeFrag");
        tapTab(main, 1);
        assertTrue(home.isHidden());
        assertTrue(fragments.findFragmentByTag("naviFrag").isVisible());
        tapTab(main, 2);
        assertTrue(fragments.findFragmentByTag("naviFrag").isHidden());
        assertTrue(fragments.findFragmentByTag("mineFrag").isVisible());
        tapTab(main, 0);
        // Going back to tab 0 reuses the same fragment instance instead of creating a new one.
        assertSame(home, fragments.findFragmentByTag("homeFrag"));
        assertTrue(home.isVisible());
        assertTrue(fragments.findFragmentByTag("mineFrag").isHidden());

        main = controller.recreate().get();
        idle();
        tapTab(main, 2);
        // After recreation the manager restores the three fragments, and a count of 3 shows the
        // tab tap added no duplicates.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mineFrag").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("homeFrag").isHidden());
    }

    private MainActivity startWithServerVersion(int versionCode) throws Exception {
        server.stop();
        // Reads the server's data file and rewrites its versionCode. The replace needs the exact
        // text "\"versionCode\": 1" with one space and changes nothing if the file is formatted
        // otherwise.
        String data = new String(Files.readAllBytes(LoanServer.HOME.resolve("data.json")), StandardCharsets.UTF_8);
        // Replaces the harness's server; stopServer reads the field, so it stops this new one.
        server = new LoanServer(0, data.replace("\"versionCode\": 1", "\"versionCode\": " + versionCode));
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyServerUrl, server.baseUrl());
        MainActivity main = open(MainActivity.class, null);
        // Waits up to about four seconds of real time for the update dialog to appear.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return main;
    }

    @Test
    public void newerServerVersionAsksToUpdateAndCannotBeCancelled() throws Exception {
        // Version 2 is above the 1 that sameServerVersionShowsNoDialog shows to be current, so the
        // update dialog must appear.
        MainActivity main = startWithServerVersion(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals(string(R.string.new_version), shadowOf(dialog).getTitle().toString());
        assertEquals("Bug fixes", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim());

        // The positive button opens the store page for the package and keeps the dialog open; the
        // negative one closes it and finishes MainActivity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = nextStarted();
        assertEquals("market://details?id=com.bradara.rupeebox", store.getDataString());
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void sameServerVersionShowsNoDialog() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // A condition that never holds makes idleUntil run all 400 rounds, which gives the version
        // check time to answer.
        idleUntil(() -> false);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // The first back press only shows the exit toast.
        main.onBackPressed();
        assertEquals(string(R.string.exit), toast());
        // Sleeping past two seconds lets the first press expire, so the next press starts over;
        // the "-" toast ensures the exit toast checked next is a new one.
        Thread.sleep(2100);
        ToastUtils.show("-");
        main.onBackPressed();
        assertEquals(string(R.string.exit), toast());
        assertFalse(main.isFinishing());
        // A second press inside the window finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

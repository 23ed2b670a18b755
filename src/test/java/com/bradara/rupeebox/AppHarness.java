/*
 * Base class for the Robolectric tests. Before each test it starts a LoanServer on a free port and
 * writes the server's address into the app's settings, so the app's requests reach that server;
 * after each test it stops the server. The helpers drive the UI as a user would and then run the
 * main looper, because clicks post work that only runs when the looper is idled. Server answers
 * arrive on other threads, so tests poll with idleUntil rather than a single idle.
 */
package com.bradara.rupeebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.SpHelper;
import com.bradara.rupeebox.domain.LoginInfo;
import com.bradara.rupeebox.domain.LoginInfoCallBack;

import loanserver.LoanServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the server replacement on loopback and points the app's server setting at it.
 */
public abstract class AppHarness {

    protected LoanServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the port it chose.
        server = LoanServer.start(0);
        // Written before a test opens any screen, so the screens' requests go to this server.
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyServerUrl, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the seeded account in through the app's own UserApi and stores it as LoginPresenter does. */
    protected void logIn() {
        // toBlocking().first() waits on this thread for the single RxJava answer; the login goes
        // through the app's own UserApi, so the server accepts the token.
        LoginInfoCallBack answer = ApiClient.createService(UserApi.class, server.baseUrl())
                .login(new LoginInfo("9876543210", "secret1")).toBlocking().first().resultData;
        // Stores the phone number, the token and the logged-in flag; the logout test checks that
        // these are what the app reads as logged in.
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyPhoneNum, answer.getPhoneNum());
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyToken, answer.getToken());
        SpHelper.putBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, true);
    }

    /** The server then answers as to a stranger. */
    protected static void dropToken() {
        // The phone number and logged-in flag are left as they were.
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyToken, "");
    }

    /** Runs the main looper until done holds (answers from the server arrive on other threads). */
    protected static void idleUntil(Callable<Boolean> done) throws Exception {
        // At most 400 rounds of 10 ms fake time plus 10 ms real sleep, about 4 s of real time. The
        // loop gives up silently, so the caller's assertion reports any failure.
        for (int i = 0; i < 400 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A final idle runs whatever the last answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps tab number index of the bottom bar, as a user does. */
    protected static void tapTab(MainActivity main, int index) {
        // The container's children are the tab items in order, so index 0 is the first tab.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(index).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        // The idle after the click runs the work the click posted, but not answers from the
        // server, which need idleUntil.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly without key events; text watchers on the field still run.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        // Each call removes the intent it returns from Robolectric's queue, so two calls give two
        // different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the screen is fully
        // shown before the test touches it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The titles of the rows a list shows. */
    protected static List<String> rowTitles(View screen) {
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        List<String> titles = new ArrayList<>();
        // Only rows laid out as children of the RecyclerView are read, so rows scrolled out of
        // view are missed; rows without a tv_title are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * Returns the first attached DialogFragment, or null when none is attached, which tests use to
     * confirm that a dialog closed.
     */
    protected static DialogFragment shownDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) return (DialogFragment) fragment;
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        // Text of the latest toast in this test, or null when none was shown; it is not cleared
        // between calls.
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Drives the account screens end to end under Robolectric against AppHarness's loopback server.
 * The tests cover logging in from the Mine tab, registering or resetting a password with the SMS
 * code the server records, the agreement links, and logging out. Each test opens activities, types
 * into fields, taps views, then polls the main looper until a toast or server state shows the
 * asynchronous answer has arrived. Results are checked against the latest toast, the settings
 * written through SpHelper, and the activity the app asked to start next. The seeded account
 * 9876543210 with password secret1 exists on the server, while the 9000000 numbers used here start
 * out unknown to it.
 */
package com.bradara.rupeebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.SpHelper;
import com.bradara.rupeebox.ui.H5Activity;
import com.bradara.rupeebox.ui.LoginActivity;
import com.bradara.rupeebox.ui.RegisterActivity;
import com.bradara.rupeebox.view.AgreementSpan;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHarness {

    /**
     * The server already knows this number, with password secret1; the login, reset and
     * taken-number checks all depend on it.
     */
    private static final String SEEDED = "9876543210";

    /**
     * Tab index 2 is the Mine tab, which holds the login and exit buttons.
     */
    private MainActivity openMine() {
        MainActivity main = open(MainActivity.class, null);
        tapTab(main, 2);
        return main;
    }

    private static String stored(String key) {
        // An empty string stands for a missing key, so assertions compare with "" instead of null.
        return SpHelper.getString(Constants.keyCommonSetting, key, "");
    }

    /**
     * Waits for any toast, because every outcome ends in one. toast() keeps the latest text from
     * earlier calls, so a caller expecting a later message must then wait for that exact text.
     */
    private LoginActivity logInAs(String phone, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_pwd, password);
        click(login, R.id.btn_login);
        idleUntil(() -> toast() != null);
        return login;
    }

    /**
     * Type 0 opens the screen for registration and type 1 for password reset, as the titles
     * checked below show.
     */
    private RegisterActivity register(int type, String phone) {
        return open(RegisterActivity.class, new Intent().putExtra("type", type));
    }

    /**
     * Stops waiting once the server has recorded a code for the number or a toast appeared, which
     * covers both accepted and refused requests.
     */
    private void getCode(RegisterActivity screen, String phone) throws Exception {
        type(screen, R.id.ed_phone, phone);
        click(screen, R.id.get_code);
        idleUntil(() -> server.smsCode(phone) != null || toast() != null);
    }

    @Test
    public void logInFromMineStoresTheTokenAndShowsThePhone() throws Exception {
        List<String> logged = new ArrayList<>();
        // Captures OkHttp's java.util.logging output so the test can check that neither the
        // password nor the token reaches a log message.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        MainActivity main = openMine();
        click(main, R.id.btn_login);
        // Tapping login on Mine only records a start of LoginActivity, since Robolectric does not
        // launch it, so the test opens that screen itself.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        LoginActivity login = logInAs(SEEDED, "secret1");
        assertEquals(string(R.string.login_success), toast());
        assertEquals(SEEDED, stored(Constants.keyPhoneNum));
        assertFalse(stored(Constants.keyToken).isEmpty());
        // A successful login finishes the login screen, and the Mine screen opened before it shows
        // the stored phone number.
        assertTrue(login.isFinishing());
        assertEquals(SEEDED, text(main, R.id.tv_phone));
        assertEquals(View.GONE, main.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_exit).getVisibility());
        assertFalse(String.join("\n", logged).contains("secret1"));
        // The token is only known after the login, so it is read back from settings here rather
        // than captured earlier.
        assertFalse(String.join("\n", logged).contains(stored(Constants.keyToken)));
    }

    @Test
    public void logInRejectsBadInputAndShowsServerErrors() throws Exception {
        // A five-digit number fails the local phone check before any request, and an empty
        // password draws the same input_right_phone toast.
        LoginActivity login = logInAs("12345", "secret1");
        assertEquals(string(R.string.input_right_phone), toast());
        logInAs(SEEDED, "");
        assertEquals(string(R.string.input_right_phone), toast());
        assertFalse(login.isFinishing());

        // Unknown numbers and wrong passwords pass the local checks and get the server's refusal,
        // so the test waits for the exact message rather than for any toast.
        logInAs("9000000000", "secret1");
        idleUntil(() -> string(R.string.login_no_num).equals(toast()));
        assertEquals(string(R.string.login_no_num), toast());
        logInAs(SEEDED, "wrong");
        idleUntil(() -> string(R.string.login_pwd_wrong).equals(toast()));
        assertEquals(string(R.string.login_pwd_wrong), toast());
        // Failed logins leave no token stored.
        assertEquals("", stored(Constants.keyToken));

        // Both buttons only record a start of RegisterActivity with a type extra: 1 for a
        // forgotten password, 0 for sign-up.
        click(login, R.id.btn_forget_pwd);
        assertEquals(1, nextStarted().getIntExtra("type", -1));
        login = open(LoginActivity.class, null);
        click(login, R.id.btn_register);
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void registerWithTheSmsCodeLogsIn() throws Exception {
        // The server doesn't know this number, so registration is allowed.
        String phone = "9000000001";
        RegisterActivity screen = register(0, phone);
        getCode(screen, phone);
        TextView codeButton = screen.findViewById(R.id.get_code);
        // Right after the request the countdown is running: the button ignores taps and shows the
        // seconds left.
        assertFalse(codeButton.isClickable());
        assertTrue(codeButton.getText().toString().endsWith("s"));

        // The test reads the code the server generated, instead of receiving an SMS.
        type(screen, R.id.ed_msg_code, server.smsCode(phone));
        type(screen, R.id.ed_pwd, "pass1");
        click(screen, R.id.btn_register);
        idleUntil(() -> toast() != null);
        assertEquals(string(R.string.register_success), toast());
        assertEquals(phone, stored(Constants.keyPhoneNum));
        assertTrue(screen.isFinishing());

        // Moving the fake clock on 61 seconds lets the countdown finish, which re-enables the
        // button with the get-code label; the countdown must therefore last 61 seconds or less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeButton.isClickable());
        assertEquals(string(R.string.get_code), codeButton.getText().toString());
    }

    @Test
    public void registerRejectsBadInputTakenNumbersAndWrongCodes() throws Exception {
        // Three digits fail the local check, so no code is requested, the button stays tappable
        // and the server records nothing.
        RegisterActivity screen = register(0, "");
        type(screen, R.id.ed_phone, "123");
        click(screen, R.id.get_code);
        assertEquals(string(R.string.input_right_phone), toast());
        assertTrue(((TextView) screen.findViewById(R.id.get_code)).isClickable());
        assertNull(server.smsCode("123"));

        // Password "abc" is refused locally with the login_pwd message before anything is sent.
        type(screen, R.id.ed_pwd, "abc");
        click(screen, R.id.btn_register);
        assertEquals(string(R.string.login_pwd), toast());

        // The seeded number is already registered, so the code request is refused with num_exit.
        getCode(screen, SEEDED);
        idleUntil(() -> string(R.string.num_exit).equals(toast()));
        assertEquals(string(R.string.num_exit), toast());

        screen = register(0, "");
        getCode(screen, "9000000002");
        type(screen, R.id.ed_msg_code, "wrong");
        type(screen, R.id.ed_pwd, "pass1");
        click(screen, R.id.btn_register);
        idleUntil(() -> string(R.string.code_wrong).equals(toast()));
        assertEquals(string(R.string.code_wrong), toast());
        // A wrong code leaves the screen open, so the user can try again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void resetPasswordWithTheSmsCodeLogsIn() throws Exception {
        // Type 1 switches the same activity to reset mode: the title and button read reset_pwd and
        // the agreement links are hidden.
        RegisterActivity screen = register(1, SEEDED);
        assertEquals(string(R.string.reset_pwd), text(screen, R.id.tv_title));
        assertEquals(string(R.string.reset_pwd), text(screen, R.id.btn_register));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_some_questions).getVisibility());

        getCode(screen, SEEDED);
        type(screen, R.id.ed_msg_code, server.smsCode(SEEDED));
        type(screen, R.id.ed_pwd, "newpass");
        click(screen, R.id.btn_register);
        idleUntil(() -> toast() != null);
        // A reset also stores the phone number, and the login that follows shows the server now
        // accepts the new password.
        assertEquals(string(R.string.reset_pwd_success), toast());
        assertEquals(SEEDED, stored(Constants.keyPhoneNum));

        logInAs(SEEDED, "newpass");
        // logInAs stops at the first toast, which here may still be reset_pwd_success, so the test
        // waits for the exact login message.
        idleUntil(() -> string(R.string.login_success).equals(toast()));
        assertEquals(string(R.string.login_success), toast());
    }

    @Test
    public void resetPasswordShowsUnknownNumbersAndWrongCodes() throws Exception {
        // An unknown number gets get_code_fail at once, and resetting anyway draws
        // phone_num_not_exit from the server.
        RegisterActivity screen = register(1, "");
        getCode(screen, "9000000003");
        assertEquals(string(R.string.get_code_fail), toast());
        type(screen, R.id.ed_pwd, "newpass");
        click(screen, R.id.btn_register);
        idleUntil(() -> string(R.string.phone_num_not_exit).equals(toast()));
        assertEquals(string(R.string.phone_num_not_exit), toast());

        screen = register(1, "");
        getCode(screen, SEEDED);
        // Any text that differs from the server's code is refused with code_wrong.
        type(screen, R.id.ed_msg_code, "000000x");
        type(screen, R.id.ed_pwd, "newpass");
        click(screen, R.id.btn_register);
        idleUntil(() -> string(R.string.code_wrong).equals(toast()));
        assertEquals(string(R.string.code_wrong), toast());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        RegisterActivity screen = register(0, "");
        // The registration screen's text carries two AgreementSpans: the first covers the
        // introduce text, the second opens the privacy policy page.
        Spanned text = (Spanned) ((TextView) screen.findViewById(R.id.btn_some_questions)).getText();
        AgreementSpan[] spans = text.getSpans(0, text.length(), AgreementSpan.class);
        assertEquals(2, spans.length);
        assertEquals(string(R.string.introduce), text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // onClick is called directly instead of tapping the text; it records a start of H5Activity
        // with title and weburl extras.
        spans[1].onClick(screen.findViewById(R.id.btn_some_questions));
        Intent next = nextStarted();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(string(R.string.privacy_policy), next.getStringExtra("title"));
        assertTrue(next.getStringExtra("weburl").endsWith("privacy_policy.html"));
    }

    @Test
    public void logOutAsksThenClearsTheLogin() {
        // logIn sets the stored login state without using the login screen, so Mine opens already
        // logged in.
        logIn();
        MainActivity main = openMine();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_exit).getVisibility());
        click(main, R.id.btn_exit);
        DialogFragment dialog = shownDialog(main);
        // Cancel must leave the logged-in flag set and close the dialog.
        dialog.getView().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertTrue(SpHelper.getBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, false));
        assertNull(shownDialog(main));
        click(main, R.id.btn_exit);
        dialog = shownDialog(main);
        // Confirm clears the flag and the token and switches the login and exit buttons back.
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        idle();
        assertFalse(SpHelper.getBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, false));
        assertEquals("", stored(Constants.keyToken));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_exit).getVisibility());
        assertNull(shownDialog(main));
    }
}

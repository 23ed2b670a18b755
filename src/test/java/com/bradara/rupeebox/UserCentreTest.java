/*
 * Robolectric tests for the account screens: the web page screen and its URL handling, feedback,
 * user and bank details, pay records, stored messages, the QR code and about. Tests that need an
 * account call logIn first. Later they call dropToken so that the next save or send fails and
 * shows its failure toast. Saves are checked by reading the values back in a newly opened screen,
 * or through server.feedback. page and override share one H5Activity setup across the URL tests.
 */
package com.bradara.rupeebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.db.MessageManager;
import com.bradara.rupeebox.ui.AboutActivity;
import com.bradara.rupeebox.ui.BankInfoActivity;
import com.bradara.rupeebox.ui.FeedBackActivity;
import com.bradara.rupeebox.ui.H5Activity;
import com.bradara.rupeebox.ui.MoneyRecordActivity;
import com.bradara.rupeebox.ui.MsgActivity;
import com.bradara.rupeebox.ui.QRCodeActivity;
import com.bradara.rupeebox.ui.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends AppHarness {

    /**
     * Opens H5Activity with the weburl and title extras that other screens send to it.
     */
    private static H5Activity page(String url, String title) {
        return open(H5Activity.class, new Intent().putExtra("weburl", url).putExtra("title", title));
    }

    /**
     * Calls the screen's installed WebViewClient as if the page had navigated to url. Callers
     * ignore the result and check started intents or loaded URLs instead.
     */
    private static boolean override(H5Activity screen, String url) {
        WebView web = screen.findViewById(R.id.web_view);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    @Test
    public void webPageLoadsItsUrlAndHandsSchemesToOtherApps() {
        H5Activity screen = page("https://loans.example/apply/1", "Quick Cash");
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.web_view));
        assertEquals("Quick Cash", text(screen, R.id.tv_title));
        assertEquals("https://loans.example/apply/1", web.getLastLoadedUrl());
        // A null title falls back to the app_name string.
        assertEquals(string(R.string.app_name), text(page("https://loans.example/", null), R.id.tv_title));

        // A tel: URL becomes an ACTION_DIAL intent with the same data.
        override(screen, "tel:12345");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
        // For sms: URLs the query is split off. The data keeps sms:12345 and the body goes to
        // sms_body: body=hello gives hello, body= gives an empty string, and a bare body gives no
        // extra at all.
        override(screen, "sms:12345?body=hello");
        Intent sms = nextStarted();
        assertEquals("sms:12345", sms.getDataString());
        assertEquals("hello", sms.getStringExtra("sms_body"));
        override(screen, "sms:12345?body=");
        assertEquals("", nextStarted().getStringExtra("sms_body"));
        override(screen, "sms:12345?body");
        assertNull(nextStarted().getStringExtra("sms_body"));
        // An https URL stays inside the web view and is loaded there.
        override(screen, "https://loans.example/next");
        assertEquals("https://loans.example/next", web.getLastLoadedUrl());

        // The intent: URL names scheme nothere, which nothing handles. So the URL-decoded
        // browser_fallback_url is opened with ACTION_VIEW, and the screen finishes.
        override(screen, "intent://scan#Intent;scheme=nothere;S.browser_fallback_url=https%3A%2F%2Floans.example%2Ffallback;end");
        Intent fallback = nextStarted();
        assertEquals(Intent.ACTION_VIEW, fallback.getAction());
        assertEquals("https://loans.example/fallback", fallback.getDataString());
        assertTrue(screen.isFinishing());

        screen = page("https://loans.example/", "t");
        web = shadowOf((WebView) screen.findViewById(R.id.web_view));
        // With history present, back goes back inside the web view and the screen stays open.
        web.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // A download is started as another app's intent with the download URL as data, and then
        // the screen finishes.
        web.getDownloadListener().onDownloadStart("https://loans.example/app.apk", "", "", "application/octet-stream", 10);
        assertEquals("https://loans.example/app.apk", nextStarted().getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void marketLinksGoThroughThePlayStoreWhenItIsInstalled() {
        H5Activity screen = page("https://loans.example/", "t");
        // With com.android.vending not installed, the market link is started with no package set.
        override(screen, "market://details?id=com.example.loan3");
        Intent store = nextStarted();
        assertEquals("market://details?id=com.example.loan3", store.getDataString());
        assertEquals(null, store.getPackage());
        assertTrue(screen.isFinishing());

        // Once a package of that name is installed, a new screen aims the same link at
        // com.android.vending.
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(vending);
        screen = page("https://loans.example/", "t");
        override(screen, "market://details?id=com.example.loan3");
        assertEquals("com.android.vending", nextStarted().getPackage());
    }

    @Test
    public void feedbackNeedsContentAndIsSentOnceUntilTheScreenResumes() throws Exception {
        logIn();
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        FeedBackActivity screen = controller.get();
        // Empty content is rejected with the input_right_feed_msg toast.
        click(screen, R.id.btn_feedback_commit);
        assertEquals(string(R.string.input_right_feed_msg), toast());

        type(screen, R.id.ed_feedback_content, "More offers please");
        type(screen, R.id.ed_feedback_contact, "mail@loans.example");
        click(screen, R.id.btn_feedback_commit);
        idleUntil(() -> string(R.string.feed_success).equals(toast()));
        assertEquals(string(R.string.feed_success), toast());
        // server.feedback() lists what was received; its first entry must hold the content and
        // contact typed above.
        assertEquals("More offers please", server.feedback().get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("mail@loans.example", server.feedback().get(0).getAsJsonObject().get("contact").getAsString());

        // A second commit before the screen resumes shows no_reply_feed_back, and the server still
        // holds a single entry.
        click(screen, R.id.btn_feedback_commit);
        assertEquals(string(R.string.no_reply_feed_back), toast());
        assertEquals(1, server.feedback().size());

        // Pausing and resuming lets the screen send again. With the token dropped, that send fails
        // and shows feed_fail.
        controller.pause().resume();
        dropToken();
        click(screen, R.id.btn_feedback_commit);
        idleUntil(() -> string(R.string.feed_fail).equals(toast()));
        assertEquals(string(R.string.feed_fail), toast());
    }

    @Test
    public void userInfoLoadsAndSavesNameAndIdCard() throws Exception {
        logIn();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Captured right after setup, to check the loading dialog is dismissed once the user data
        // fills the fields.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> text(screen, R.id.tv_phone_num).length() > 0);
        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertEquals("9876543210", text(screen, R.id.tv_phone_num));
        assertEquals("Asha Rao", text(screen, R.id.ed_user_name));
        assertEquals("ID4455667788", text(screen, R.id.ed_idCard_num));

        // A name made only of a space counts as invalid and is rejected with input_right_msg.
        type(screen, R.id.ed_user_name, " ");
        click(screen, R.id.btn_save);
        assertEquals(string(R.string.input_right_msg), toast());

        type(screen, R.id.ed_user_name, "Asha R");
        type(screen, R.id.ed_idCard_num, "ID1");
        click(screen, R.id.btn_save);
        idleUntil(() -> string(R.string.save_success).equals(toast()));
        assertEquals(string(R.string.save_success), toast());
        // A new screen reads the saved values back. Waiting on the id card field makes sure the
        // load is done before the name is checked.
        UserInfoActivity again = open(UserInfoActivity.class, null);
        idleUntil(() -> text(again, R.id.ed_idCard_num).equals("ID1"));
        assertEquals("Asha R", text(again, R.id.ed_user_name));

        // Without a token the save fails and shows save_fail.
        dropToken();
        click(again, R.id.btn_save);
        idleUntil(() -> string(R.string.save_fail).equals(toast()));
        assertEquals(string(R.string.save_fail), toast());
    }

    @Test
    public void bankInfoFillsStoredValuesAndSavesBothFields() throws Exception {
        logIn();
        BankInfoActivity screen = open(BankInfoActivity.class, null);
        idleUntil(() -> text(screen, R.id.ed_bank_num).length() > 0);
        assertEquals("State Bank", text(screen, R.id.ed_bank_name));
        assertEquals("6222000011112222", text(screen, R.id.ed_bank_num));

        // Clearing only the card number is enough to be rejected with input_right_msg.
        type(screen, R.id.ed_bank_num, "");
        click(screen, R.id.btn_save);
        assertEquals(string(R.string.input_right_msg), toast());
        type(screen, R.id.ed_bank_name, "City Bank");
        type(screen, R.id.ed_bank_num, "4111");
        click(screen, R.id.btn_save);
        idleUntil(() -> string(R.string.save_success).equals(toast()));
        assertEquals(string(R.string.save_success), toast());
        // A fresh screen must show both saved fields, and the wait on the number means the load
        // has finished.
        BankInfoActivity again = open(BankInfoActivity.class, null);
        idleUntil(() -> text(again, R.id.ed_bank_num).equals("4111"));
        assertEquals("City Bank", text(again, R.id.ed_bank_name));

        dropToken();
        click(again, R.id.btn_save);
        idleUntil(() -> string(R.string.save_fail).equals(toast()));
        assertEquals(string(R.string.save_fail), toast());
    }

    @Test
    public void payRecordsLoadPageByPage() throws Exception {
        logIn();
        MoneyRecordActivity screen = open(MoneyRecordActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // This waits for child views, not just the adapter count, because the first row's views
        // are read next.
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        TextView money = list.getChildAt(0).findViewById(R.id.tv_money);
        // Amounts are shown with a 元 suffix.
        assertEquals("150元", money.getText().toString());
        assertEquals("2026-11-01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        SwipeToLoadLayout swipe = screen.findViewById(R.id.swipe_load_refresh_root);
        swipe.setLoadingMore(true);
        // Load-more adds the last 2 records, 12 in all. After that it is switched off at once, so
        // isLoadingMore is false without idling.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());
        swipe.setLoadingMore(true);
        assertFalse(swipe.isLoadingMore());
    }

    @Test
    public void messagesFromTheDatabaseShowNewestFirstAndOpenInFull() throws Exception {
        MessageManager messages = MessageManager.getInstance(RuntimeEnvironment.getApplication());
        // The message table is emptied through MessageManager's database, so the first load must
        // show 0 rows.
        messages.database.delete("message", null, null);
        MsgActivity screen = open(MsgActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // There is no row to wait for, so a fixed one-second idle is used instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, list.getAdapter().getItemCount());

        // Two rows with millisecond time strings are written directly. After a refresh, the row
        // with the larger time must be listed first.
        for (String[] row : Arrays.asList(new String[]{"Old", "1700000000000", "first"},
                new String[]{"New", "1700000100000", "second"})) {
            ContentValues values = new ContentValues();
            values.put("title", row[0]);
            values.put("time", row[1]);
            values.put("content", row[2]);
            messages.database.insert("message", null, values);
        }
        SwipeToLoadLayout swipe = screen.findViewById(R.id.swipe_load_refresh_root);
        swipe.setRefreshing(true);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("New", "Old"), rowTitles(screen.getWindow().getDecorView()));
        assertFalse(swipe.isRefreshing());
        TextView time = list.getChildAt(0).findViewById(R.id.tv_time);
        // The shown time must equal DateUtils.formatTimestamp of the stored string, so a format
        // change there changes this expectation.
        assertEquals(com.bradara.rupeebox.common.DateUtils.formatTimestamp("1700000100000"), time.getText().toString());

        // A long press opens an AlertDialog showing the message content, and its positive button
        // closes it.
        list.getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("second", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void qrCodeShowsTheServersImageAndShares() throws Exception {
        QRCodeActivity screen = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        ImageView qr = screen.findViewById(R.id.iv_qr_code);
        idleUntil(() -> qr.getDrawable() != null);
        assertTrue(shadowOf(loading).hasBeenDismissed());
        // A width of 200 confirms the server's image was decoded into the view.
        assertEquals(200, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        // Share starts a chooser, and its EXTRA_INTENT carries the invite text.
        click(screen, R.id.btn_share);
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Find a loan https://loans.example/invite", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() {
        AboutActivity screen = open(AboutActivity.class, null);
        assertEquals("1.0.0", text(screen, R.id.tv_version));
        // Each row opens H5Activity with a title string. Only the end of weburl is checked, so the
        // base location is left free.
        click(screen, R.id.rl_privacy);
        Intent privacy = nextStarted();
        assertEquals(H5Activity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(string(R.string.privacy_policy), privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("weburl").endsWith("privacy_policy.html"));
        click(screen, R.id.rl_terms);
        Intent terms = nextStarted();
        assertEquals(string(R.string.introduce), terms.getStringExtra("title"));
        assertTrue(terms.getStringExtra("weburl").endsWith("terms.html"));
    }
}

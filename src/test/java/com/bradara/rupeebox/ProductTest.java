/*
 * Robolectric tests for the loan product screens: the home fragment, the navi fragment's paged
 * list, the borrow-type tags, the category list, applying from a row, and the detail screen. Each
 * test opens a screen through the harness's open or Robolectric. It then waits with idleUntil
 * until background loads have reached the views. Only then does it assert on bound rows, toasts or
 * the next started intent. The expected titles, counts and URLs must match the data the harness
 * provides, so they change together with it. rowWith and loadMore read the RecyclerView with id
 * swipe_target and drive the SwipeToLoadLayout that wraps it.
 */
package com.bradara.rupeebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.adapter.BorrowTypeAdapter;
import com.bradara.rupeebox.adapter.MainAdapter;
import com.bradara.rupeebox.common.DialogHelper;
import com.bradara.rupeebox.domain.BorrowType;
import com.bradara.rupeebox.frag.NaviFragment;
import com.bradara.rupeebox.presenter.CreditPresenter;
import com.bradara.rupeebox.ui.CreditListActivity;
import com.bradara.rupeebox.ui.DetailAct;
import com.bradara.rupeebox.ui.H5Activity;
import com.bradara.rupeebox.ui.LoginActivity;
import com.bradara.rupeebox.ui.QRCodeActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs each test under Robolectric's simulated Android, with screen, wait and intent helpers from
 * AppHarness.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppHarness {

    /**
     * Titles of the first ten rows in order. The tests compare only the prefix that has been laid
     * out, because RecyclerView binds only the rows that fit on screen. That is why subList(0,
     * shown) is used rather than the whole list.
     */
    private static final List<String> FIRST_PAGE = Arrays.asList("Quick Cash", "Salary Plus", "Easy Rupee",
            "Star Loan", "Pocket Money", "Home Credit Line", "Bright Pay", "Metro Lend", "Swift Funds", "Care Credit");

    /**
     * Returns the attached row whose tv_title equals title, or null if none does. Only children
     * currently laid out are searched, so a row scrolled off screen is not found.
     */
    private static View rowWith(View screen, String title) {
        ViewGroup list = screen.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowTitle = list.getChildAt(i).findViewById(R.id.tv_title);
            // The null check skips children without a tv_title view. contentEquals compares the
            // CharSequence directly, without toString.
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Pulls up at the end of the list and waits for the next page. */
    private static void loadMore(View screen) throws Exception {
        SwipeToLoadLayout swipe = screen.findViewById(R.id.swipe_load_refresh_root);
        // Setting loadingMore fires the layout's load-more listener. The wait ends only when the
        // screen's callback turns loading off again.
        swipe.setLoadingMore(true);
        idleUntil(() -> !swipe.isLoadingMore());
    }

    @Test
    public void homeShowsBannersAndHotProductsAndItsShortcutsOpenTheirLists() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        View home = main.getSupportFragmentManager().findFragmentByTag("homeFrag").getView();
        // Rows arrive asynchronously, so the assertions wait until at least one title is bound.
        idleUntil(() -> !rowTitles(home).isEmpty());
        assertEquals("Quick Cash", rowTitles(home).get(0));
        // The home list holds 7 hot products, fewer than the 10-row pages of the navi list.
        assertEquals(7, ((RecyclerView) home.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        ImageView banner = (ImageView) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // The banner image loads separately from the rows, so it gets its own wait.
        idleUntil(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());

        SwipeToLoadLayout swipe = home.findViewById(R.id.swipe_load_refresh_root);
        // A pull-to-refresh must finish and leave Quick Cash as the first row.
        swipe.setRefreshing(true);
        idleUntil(() -> !swipe.isRefreshing());
        assertEquals("Quick Cash", rowTitles(home).get(0));

        // These three arrays run in parallel. Shortcut i must start CreditListActivity with extra
        // value values[i] and the string titles[i]. For example, ll_height_pass gives value 6 and
        // R.string.high_pass.
        int[] shortcuts = {R.id.ll_arrow, R.id.ll_height_pass, R.id.ll_new};
        int[] values = {7, 6, 3};
        int[] titles = {R.string.long_cycle, R.string.high_pass, R.string.new_pro};
        for (int i = 0; i < 3; i++) {
            click(main, shortcuts[i]);
            // Reads the next intent the app started, so each pass of the loop checks only the
            // click just made.
            Intent list = nextStarted();
            assertEquals(CreditListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(values[i], list.getIntExtra("value", 0));
            assertEquals(string(titles[i]), list.getStringExtra("title"));
        }
        click(main, R.id.btn_share);
        assertEquals(QRCodeActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((MainAdapter) ((RecyclerView) home.findViewById(R.id.swipe_target)).getAdapter()).setCredits(new ArrayList<>());
        // An empty list on the adapter must clear every bound row once idle has run the layout
        // pass.
        idle();
        assertTrue(rowTitles(home).isEmpty());

        // tv_all switches tabs inside MainActivity: homeFrag becomes hidden and naviFrag shown,
        // with no new activity.
        click(main, R.id.tv_all);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("homeFrag").isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("naviFrag").isHidden());
    }

    @Test
    public void naviLoadsPagesUntilTheLastOne() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // Tab index 1 shows the navi fragment, which is then found by its tag.
        tapTab(main, 1);
        NaviFragment navi = (NaviFragment) main.getSupportFragmentManager().findFragmentByTag("naviFrag");
        View screen = navi.getView();
        idleUntil(() -> !rowTitles(screen).isEmpty());
        assertEquals(FIRST_PAGE.subList(0, rowTitles(screen).size()), rowTitles(screen));
        RecyclerView list = screen.findViewById(R.id.swipe_target);

        // The second page adds 5 rows, from 10 to 15. The next load-more shows the no_more_data
        // toast and adds nothing.
        loadMore(screen);
        assertEquals(15, list.getAdapter().getItemCount());
        loadMore(screen);
        assertEquals(string(R.string.no_more_data), toast());
        assertEquals(15, list.getAdapter().getItemCount());
        SwipeToLoadLayout swipe = screen.findViewById(R.id.swipe_load_refresh_root);
        // Once the end has been reached, load-more is switched off at once, so isLoadingMore is
        // already false without idling.
        swipe.setLoadingMore(true);
        assertFalse(swipe.isLoadingMore());

        // A refresh starts again from the first page, so the count drops back to 10.
        swipe.setRefreshing(true);
        idleUntil(() -> !swipe.isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** Waits for the presenter's last request and gives the rows the list then has. */
    private static int settled(CreditPresenter presenter, RecyclerView list) throws Exception {
        // idle first runs pending main-looper work, so a request just posted has started before
        // its subscription is checked.
        idle();
        // The presenter keeps its latest request in subscription. The row count is read only after
        // that request has unsubscribed.
        idleUntil(() -> presenter.subscription.isUnsubscribed());
        return list.getAdapter().getItemCount();
    }

    @Test
    public void naviKeepsTheFilterItLoadedWhenPulledToRefresh() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tapTab(main, 1);
        NaviFragment navi = (NaviFragment) main.getSupportFragmentManager().findFragmentByTag("naviFrag");
        // presenter is a private field of NaviFragment. It is read by reflection so the test
        // drives the same presenter the screen uses.
        Field field = NaviFragment.class.getDeclaredField("presenter");
        field.setAccessible(true);
        CreditPresenter presenter = (CreditPresenter) field.get(navi);
        RecyclerView list = navi.getView().findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = navi.getView().findViewById(R.id.swipe_load_refresh_root);
        assertEquals(10, settled(presenter, list));

        // Filtering by type 3 gives 2 rows. The refresh after it must repeat that filter, so the
        // count stays 2 instead of going back to 10.
        presenter.loadCreditsByType(3);
        assertEquals(2, settled(presenter, list));
        swipe.setRefreshing(true);
        assertEquals(2, settled(presenter, list));
        // loadCredits(1, -1, -1) gives 5 rows, and a refresh must reuse these same arguments and
        // keep 5.
        presenter.loadCredits(1, -1, -1);
        assertEquals(5, settled(presenter, list));
        swipe.setRefreshing(true);
        assertEquals(5, settled(presenter, list));
    }

    @Test
    public void borrowTypeTagsShowTheirTypesAndReportTaps() {
        // A bare Activity hosts the RecyclerView, so the adapter is tested without any app screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BorrowTypeAdapter adapter = new BorrowTypeAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A one-element array lets the lambda record the tapped position, and -1 means no tap yet.
        int[] tapped = {-1};
        adapter.setListener(position -> tapped[0] = position);
        adapter.setTypes(new Gson().fromJson("[{name:'Salary',check:true},{name:'Business'}]",
                new TypeToken<ArrayList<BorrowType>>() { }.getType()));
        // Only the first type has check set to true in the JSON, so row 0 must be the selected
        // one.
        idle();
        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildAt(0).isSelected());
        // Each row view is itself a TextView, so the child is cast directly.
        TextView second = (TextView) list.getChildAt(1);
        assertEquals("Business", second.getText().toString());
        // Clicking the second row must report adapter position 1 to the listener.
        second.performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void categoryListShowsItsCategoryAndPages() throws Exception {
        // These extras are the same as the ones the home screen's ll_arrow shortcut sends.
        CreditListActivity screen = open(CreditListActivity.class,
                new Intent().putExtra("value", 7).putExtra("title", "Long term"));
        View root = screen.getWindow().getDecorView();
        assertEquals("Long term", text(screen, R.id.tv_title));
        idleUntil(() -> !rowTitles(root).isEmpty());
        assertEquals(FIRST_PAGE.subList(0, rowTitles(root).size()), rowTitles(root));
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(root);
        // Category 7 has 11 products: the second page adds one row and the third request shows
        // no_more_data.
        assertEquals(11, list.getAdapter().getItemCount());
        loadMore(root);
        assertEquals(string(R.string.no_more_data), toast());

        // A second screen with value 3 loads a separate category of 2 rows.
        screen = open(CreditListActivity.class, new Intent().putExtra("value", 3).putExtra("title", "New"));
        list = screen.findViewById(R.id.swipe_target);
        // list is reassigned in this method, so the lambda captures shown, an effectively final
        // copy.
        RecyclerView shown = list;
        idleUntil(() -> shown.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void applyAsksToLogInThenOpensThePageOrStoreAndCountsTheView() throws Exception {
        CreditListActivity screen = open(CreditListActivity.class, new Intent().putExtra("value", 7));
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> rowTitles(root).size() >= 3);
        // Tapping a row while logged out must start LoginActivity and must not count a view for
        // product 1.
        rowWith(root, "Quick Cash").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, server.viewCount(1));

        // After logIn, the apply button opens H5Activity with the product's URL and title. The
        // view count for product 1 reaches 1 once the background report lands.
        logIn();
        rowWith(root, "Quick Cash").findViewById(R.id.btn_apply).performClick();
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://loans.example/apply/1", page.getStringExtra("weburl"));
        assertEquals("Quick Cash", page.getStringExtra("title"));
        idleUntil(() -> server.viewCount(1) == 1);
        assertEquals(1, server.viewCount(1));

        // Easy Rupee goes to the Play Store instead. It starts an ACTION_VIEW market link aimed at
        // com.android.vending, and its view is counted under 3.
        rowWith(root, "Easy Rupee").performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.loan3", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        idleUntil(() -> server.viewCount(3) == 1);
        assertEquals(1, server.viewCount(3));
    }

    @Test
    public void detailsShowTheProductAndBorrowOpensItsPage() throws Exception {
        // Id 99 fails to load, so the screen shows load_fail, and share then starts nothing.
        DetailAct unknown = open(DetailAct.class, new Intent().putExtra("id", "99"));
        idleUntil(() -> string(R.string.load_fail).equals(toast()));
        click(unknown, R.id.btn_share);
        assertNull(nextStarted());
        // dismissLoading called before the looper has run must still leave no dialog shown.
        DialogHelper.showLoading(unknown.getSupportFragmentManager());
        DialogHelper.dismissLoading();
        idle();
        assertNull(shownDialog(unknown));

        // Built directly rather than through open, so the loading dialog shown during setup can be
        // captured. The test then checks it was dismissed once the data arrived.
        DetailAct screen = Robolectric.buildActivity(DetailAct.class, new Intent().putExtra("id", "2")).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> text(screen, R.id.tv_name).length() > 0);
        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertEquals("Salary Plus", text(screen, R.id.tv_name));
        assertEquals("Up to 10000 rupees in one day", text(screen, R.id.tv_desc));
        // tv_count holds text before the number, so only its ending is compared.
        assertTrue(text(screen, R.id.tv_count).endsWith("1074"));
        assertEquals("1000-10000", text(screen, R.id.tv_edu));
        assertEquals("3-6 months", text(screen, R.id.tv_qixian));
        assertEquals("Age 21-55, monthly income", text(screen, R.id.tv_condition));
        // means "13": the credit score and ID card sections
        assertEquals(View.GONE, screen.findViewById(R.id.lay_base).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_zhima).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lay_phone).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_shenfen).getVisibility());

        // Share wraps an ACTION_SEND intent in a chooser. Its text is the name, then " loan ",
        // then the apply URL.
        click(screen, R.id.btn_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Salary Plus loan https://loans.example/apply/2", share.getStringExtra(Intent.EXTRA_TEXT));

        // Borrow opens the same apply page and finishes the detail screen.
        click(screen, R.id.btn_borrow);
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://loans.example/apply/2", page.getStringExtra("weburl"));
        assertTrue(screen.isFinishing());
    }
}

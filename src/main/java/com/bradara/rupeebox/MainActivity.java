/*
 * Hosts three tab fragments in one content frame under a bottom navigation bar, and also handles
 * update prompts and a double-press exit. Tab changes go from the bar to tabListener, where
 * onTabUnselected hides the old tab's fragment and onTabSelected shows or adds the new one, each
 * in its own transaction. Fragments are therefore created on first use and kept alive while
 * hidden. Before creating a fragment, each field is refilled from the FragmentManager by tag, so a
 * fragment the manager already holds is reused rather than added twice. The UpdatePresenter
 * reports through showUpdate and is unsubscribed in onDestroy.
 */
package com.bradara.rupeebox;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.common.AppHelper;
import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.share.UpdateView;
import com.bradara.rupeebox.domain.UpdateInfo;
import com.bradara.rupeebox.frag.HomeFragment;
import com.bradara.rupeebox.frag.NaviFragment;
import com.bradara.rupeebox.frag.PersonFragment;
import com.bradara.rupeebox.presenter.UpdatePresenter;
import com.bradara.rupeebox.view.CommonDialog;

import java.io.File;

public class MainActivity extends BaseActivity implements UpdateView {
    private static final String TAG = "MainActivity";
    /**
     * content and commonTab are set by MainActivity$$ViewBinder.bind and set back to null by
     * ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.content)
    FrameLayout content;
    /**
     * Each fragment field stays null until tabListener first handles its tab, then caches that
     * fragment for later show and hide calls.
     */
    private HomeFragment homeFragment;
    private NaviFragment naviFragment;
    private PersonFragment personFragment;
    @Bind(R.id.tabs)
    BottomNavigationBar commonTab;

    private UpdatePresenter presenter;
    /**
     * Wall-clock time in milliseconds of the last press that showed the exit toast; it starts at
     * 0, so the first press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        commonTab.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC).setBarBackgroundColor("#fcfcfc");
        // The order of addItem calls fixes the positions tabListener switches on: 0 is home, 1 is
        // navigation, 2 is mine.
        commonTab.addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.icon_foot_home_press), getString(R.string.home)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_foot_home_normal)).
                setActiveColor(ContextCompat.getColor(this, R.color.main_tab_blue)).setInActiveColor(ContextCompat.getColor(this, R.color.text_black)))
                .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.icon_foot_press), getString(R.string.navi)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_foot_nav)).
                        setActiveColor(ContextCompat.getColor(this, R.color.main_tab_blue)).setInActiveColor(ContextCompat.getColor(this, R.color.text_black))).
                addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.icon_foot_me_press), getString(R.string.mine)).setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_foot_me_normal)).
                        setActiveColor(ContextCompat.getColor(this, R.color.main_tab_blue)).setInActiveColor(ContextCompat.getColor(this, R.color.text_black))).
                setTabSelectedListener(tabListener).setFirstSelectedPosition(1).initialise();
        // Switches the bar to home, position 0; onTabSelected(0) is the only code here that adds
        // HomeFragment to the content frame.
        commonTab.selectTab(0);
        ensureDirectory();
    }

    @Override
    protected void initData() {
        // The activity is the UpdateView, so the presenter's result arrives in showUpdate.
        presenter = new UpdatePresenter(this, this);
    }

    private void ensureDirectory() {
        // mkdirs also creates any missing parent directories of the download path.
        File file = new File(Constants.downloadDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the two bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
        presenter.unsubscribe();

    }


    /**
     * As a field initializer this runs during construction, so tabListener is already set when
     * initView passes it to setTabSelectedListener.
     */
    private BottomNavigationBar.OnTabSelectedListener tabListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            // A new fragment is created and passed with its tag to transition.add only if neither
            // the field nor the tag lookup finds one. Every call commits one transaction. A
            // position outside 0 to 2 commits it with no changes.
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transition = supportFragmentManager.beginTransaction();
            switch (position) {
                case 0:
                    // On a fresh activity the field is null even if the manager still holds a
                    // fragment under this tag, so the tag lookup finds and reuses it.
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) supportFragmentManager.findFragmentByTag("homeFrag");
                    }
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                        // Adding with the tag is what lets the later findFragmentByTag calls find
                        // this fragment.
                        transition.add(R.id.content, homeFragment, "homeFrag");
                    } else {
                        // Undoes the hide applied when this tab was unselected.
                        transition.show(homeFragment);
                    }
                    break;
                case 1:

                    if (naviFragment == null) {
                        naviFragment = (NaviFragment) supportFragmentManager.findFragmentByTag("naviFrag");
                    }
                    if (naviFragment == null) {
                        naviFragment = new NaviFragment();
                        transition.add(R.id.content, naviFragment, "naviFrag");
                    } else {
                        transition.show(naviFragment);
                    }
                    break;
                case 2:
                    if (personFragment == null) {
                        personFragment = (PersonFragment) supportFragmentManager.findFragmentByTag("mineFrag");
                    }
                    if (personFragment == null) {
                        personFragment = new PersonFragment();
                        transition.add(R.id.content, personFragment, "mineFrag");
                    } else {
                        transition.show(personFragment);
                    }
                    break;
            }
            transition.commit();
        }

        @Override
        public void onTabUnselected(int position) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transition = supportFragmentManager.beginTransaction();
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) supportFragmentManager.findFragmentByTag("homeFrag");
                    }
                    if (homeFragment != null) {
                        transition.hide(homeFragment);
                    }
                    break;
                case 1:
                    if (naviFragment == null) {
                        naviFragment = (NaviFragment) supportFragmentManager.findFragmentByTag("naviFrag");
                    }
                    if (naviFragment != null) {
                        transition.hide(naviFragment);
                    }
                    break;
                case 2:
                    if (personFragment == null) {
                        personFragment = (PersonFragment) supportFragmentManager.findFragmentByTag("mineFrag");
                    }
                    if (personFragment != null) {
                        transition.hide(personFragment);
                    }
                    break;
            }
            transition.commit();

        }

        @Override
        public void onTabReselected(int i) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showUpdate(UpdateInfo updateInfo) {
        CommonDialog updateDialog = new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.new_version))
                .setMessage(Html.fromHtml(updateInfo.getVersionDesc()))
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppHelper.openMarket(MainActivity.this, getPackageName(), getString(R.string.app_name), "com.android.vending");
                    }
                }).create();
        // With both off, neither the back key nor a touch outside closes the dialog, so only its
        // two buttons act.
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        // The dialog was created just above, so it is not yet showing and show is reached on each
        // call.
        if (!updateDialog.isShowing())
            updateDialog.show();
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at t shows the toast and stores t; a second press at t+1500 is within
        // 2000 ms and finishes; a press at t+2500 is over 2000, so the toast shows again and
        // t+2500 becomes the new start.
        if (currentTimeMillis - this.lastBackPressTime > 2000) {
            ToastUtils.show(getString(R.string.exit));
            this.lastBackPressTime = currentTimeMillis;
        } else {
            finish();
        }

    }

    /**
     * Index 1 is the second item added in initView, the navigation tab. selectTab calls only
     * onTabSelected, so Home, where this is called from, is hidden here.
     */
    public void selectNaviTab() {
        commonTab.selectTab(1);
        tabListener.onTabUnselected(0);
    }
}

/*
 * Home screen: a MainAdapter list inside a pull-to-refresh layout, plus a share button. initView
 * prepares the list and the refresh control. initData creates HomePresenter with this fragment as
 * its HomeCallback, and the presenter pushes banners, the total money and credits back through the
 * show methods. A pull-down calls the presenter's loadData, and the presenter ends it with
 * onRefreshDone, which stops the spinner. The adapter's more entry asks MainActivity to switch
 * tabs, and the share button opens the QR code screen.
 */
package com.bradara.rupeebox.frag;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.MainActivity;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.adapter.MainAdapter;
import com.bradara.rupeebox.base.BaseFragment;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.contract.HomeCallback;
import com.bradara.rupeebox.domain.BannerBean;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.presenter.HomePresenter;
import com.bradara.rupeebox.ui.QRCodeActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements OnRefreshListener,
        HomeCallback {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
    private static final String TAG = HomeFragment.class.getSimpleName();

    private MainAdapter adapter;

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipe_load_refresh_root)
    SwipeToLoadLayout swipeLoadRefreshRoot;
    private HomePresenter presenter;

    @Override
    protected void initView() {
        adapter = new MainAdapter(getActivity());
        //设置布局管理器
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        swipeTarget.setAdapter(adapter);
        swipeLoadRefreshRoot.setOnRefreshListener(this);
        // Only pull-down refresh is offered here.
        swipeLoadRefreshRoot.setLoadMoreEnabled(false);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException when more is tapped.
        adapter.setMoreListener(new MainAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                ((MainActivity) getActivity()).selectNaviTab();
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new HomePresenter(this, getActivity());
    }

    @OnClick(R.id.btn_share)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                startActivity(new Intent(getActivity(), QRCodeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View bindings are released first and the presenter is told to unsubscribe last, so no
        // pending presenter work outlives this teardown step.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
    }


    @Override
    public void showBanners(List<BannerBean> banners) {
        // A null or empty list is ignored, so the adapter keeps the banners it already shows
        // instead of being emptied.
        if (banners != null && banners.size() > 0) {
            adapter.setBanners(banners);
        }
    }

    @Override
    public void showTotalMoney(int totalMoney) {
        adapter.setTotalMoney(totalMoney);
    }

    @Override
    public void showCredits(List<CreditBean> resultData) {
        // Same rule as for banners: a null or empty credit list leaves the current items in place.
        if (resultData != null && resultData.size() > 0) {
            adapter.setCredits(resultData);
        }
    }

    @Override
    public void showMessage(String string) {
        ToastUtils.show(string);
    }

    @Override
    public void onRefresh() {
        presenter.loadData();
    }

    @Override
    public void onRefreshDone() {
        // The same callback ends any kind of load, so both indicators are checked and only the
        // active one is reset.
        if (swipeLoadRefreshRoot.isLoadingMore()) {
            swipeLoadRefreshRoot.setLoadingMore(false);
        }
        if (swipeLoadRefreshRoot.isRefreshing()) {
            swipeLoadRefreshRoot.setRefreshing(false);
        }
    }

}

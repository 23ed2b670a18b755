/*
 * Product list with pull-to-refresh and paging, backed by HotAdapter and driven by
 * CreditPresenter, which initData creates with this fragment as its CreditCallback. A pull-down
 * calls reload and a pull at the bottom calls loadNextPage. The presenter answers with showCredits
 * for page one, which replaces the items, or showMoreCredits, which appends them. It calls
 * onComplete to stop the indicators and setLoading to turn paging on or off.
 */
package com.bradara.rupeebox.frag;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.adapter.HotAdapter;
import com.bradara.rupeebox.base.BaseFragment;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.contract.CreditCallback;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.presenter.CreditPresenter;

import java.util.List;

public class NaviFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener,
        CreditCallback {
    @Override
    protected int getLayoutId() {
        return R.layout.navi_frag;
    }

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipe_load_refresh_root)
    SwipeToLoadLayout swipeLoadRefreshRoot;
    private HotAdapter adapter;
    private CreditPresenter presenter;

    @Override
    protected void initView() {
        adapter = new HotAdapter(getActivity());
        //设置布局管理器
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        swipeTarget.setAdapter(adapter);
        swipeLoadRefreshRoot.setOnLoadMoreListener(this);
        swipeLoadRefreshRoot.setOnRefreshListener(this);
        //首先自动加载第一页
        swipeLoadRefreshRoot.setRefreshing(true);
    }

    @Override
    protected void initData() {
        presenter = new CreditPresenter(this, getActivity(), getActivity().getSupportFragmentManager());
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        presenter.reload();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onComplete() {
        // Reached at the end of both refresh and load more, so each indicator is checked and only
        // a running one is stopped.
        if (swipeLoadRefreshRoot.isLoadingMore()) {
            swipeLoadRefreshRoot.setLoadingMore(false);
        }
        if (swipeLoadRefreshRoot.isRefreshing()) {
            swipeLoadRefreshRoot.setRefreshing(false);
        }
    }

    @Override
    public void showCredits(List<CreditBean> resultData) {
        adapter.replaceItems(resultData);
    }

    @Override
    public void showMoreCredits(List<CreditBean> resultData) {
        adapter.addItems(resultData);
    }

    @Override
    public void setLoading(boolean b) {
        // The presenter passes false once an empty later page arrives, so no further pulls are
        // offered, and passes true again on reload or the next page request.
        swipeLoadRefreshRoot.setLoadMoreEnabled(b);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing the presenter's current request keeps its observer from calling back into
        // views that are being torn down.
        presenter.cancelRequest();
    }
}

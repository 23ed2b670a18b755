/*
 * Shows a paged credit list with pull-down refresh and pull-up load-more. The title and a list
 * type arrive as "title" and "value" intent extras; the type is passed to the presenter when it is
 * built and again on every refresh and page request. The presenter reports back through
 * CreditListView: showCredits replaces or extends the adapter's items, setLoading turns load-more
 * on or off, and finishRefresh or finishLoadMore clear the swipe indicators.
 */
package com.bradara.rupeebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.presenter.CreditListPresenter;
import com.bradara.rupeebox.share.CreditListView;
import com.bradara.rupeebox.adapter.SortAdapter;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.common.ToastUtils;

import java.util.List;

public class CreditListActivity extends BaseActivity implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.aspsine.swipetoloadlayout.OnLoadMoreListener, CreditListView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipe_load_refresh_root)
    SwipeToLoadLayout swipeLoadRefreshRoot;
    private int listType;
    private SortAdapter adapter;
    private CreditListPresenter presenter;

    @OnClick(R.id.btn_back)
    public void back(View v) {
        finish();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent; initData reads this value, so it must be set
        // before the presenter is built.
        listType = getIntent().getIntExtra("value", 0);
        tvTitle.setText(title);
        adapter = new SortAdapter(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        swipeLoadRefreshRoot.setOnLoadMoreListener(this);
        swipeLoadRefreshRoot.setOnRefreshListener(this);
        // The layout starts in the refreshing state after both listeners are registered;
        // finishRefresh is what clears it.
        swipeLoadRefreshRoot.setRefreshing(true);
    }

    @Override
    protected void initData() {
        presenter = new CreditListPresenter(this, this, listType);
    }

    @Override
    public void showCredits(List<CreditBean> list, boolean isRefresh) {
        // A null or empty list leaves the adapter unchanged, even when isRefresh is true, so a
        // refresh that returns nothing keeps the old items.
        if (list != null && list.size() > 0) {
            // isRefresh replaces the whole list; otherwise the page is added to the end.
            if (isRefresh) {
                adapter.setCredits(list);
            } else {
                adapter.appendCredits(list);
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Passing false disables pull-up loading, so onLoadMore stops firing until true is passed
        // again.
        swipeLoadRefreshRoot.setLoadMoreEnabled(isLoading);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void finishRefresh() {
        // Each indicator is cleared only if it is active, so one call ends whichever of refresh or
        // load-more is running.
        if (swipeLoadRefreshRoot.isLoadingMore()) {
            swipeLoadRefreshRoot.setLoadingMore(false);
        }
        if (swipeLoadRefreshRoot.isRefreshing()) {
            swipeLoadRefreshRoot.setRefreshing(false);
        }
    }

    @Override
    public void finishLoadMore() {
        // Shares finishRefresh, so ending a page load also ends a refresh still in progress.
        finishRefresh();
    }


    // Swipe layout listener callback
    @Override
    public void onRefresh() {
        presenter.refresh(listType);
    }

    // Swipe layout listener callback
    @Override
    public void onLoadMore() {
        presenter.loadPage(listType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditlist;
    }
}

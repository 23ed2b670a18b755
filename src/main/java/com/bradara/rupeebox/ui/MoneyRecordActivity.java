/*
 * Lists repayment records in a RecyclerView inside a SwipeToLoadLayout, where pulling down
 * refreshes and pulling up loads more. Both gestures are forwarded to a PayRecordPresenter, which
 * answers through the PayRecordView callbacks. showRecords fills the adapter, setLoading turns
 * load-more on or off, and finishLoadMore or showError end a request. The screen starts in the
 * refreshing state.
 */
package com.bradara.rupeebox.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.adapter.PayRecordAdapter;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.domain.PayRecord;
import com.bradara.rupeebox.presenter.PayRecordPresenter;
import com.bradara.rupeebox.share.PayRecordView;

import java.util.List;

/**
 * desc:还款记录
 */
public class MoneyRecordActivity extends BaseActivity implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.aspsine.swipetoloadlayout.OnLoadMoreListener, PayRecordView {
    private PayRecordAdapter adapter;
    private PayRecordPresenter presenter;
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Bind(R.id.swipe_load_refresh_root)
    SwipeToLoadLayout mSwipeLoadRefreshRoot;

    @OnClick({R.id.btn_back})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_record;
    }


    @Override
    protected void initView() {
        mSwipeLoadRefreshRoot.setOnLoadMoreListener(this);
        mSwipeLoadRefreshRoot.setOnRefreshListener(this);
        adapter = new PayRecordAdapter(this);
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));
        mSwipeTarget.setAdapter(adapter);
        // Shows the refresh indicator as soon as the screen opens. onRefresh and onLoadMore both
        // use presenter, which is created only in initData.
        mSwipeLoadRefreshRoot.setRefreshing(true);
    }

    @Override
    protected void initData() {
        presenter = new PayRecordPresenter(this, this);
    }

    @Override
    public void onLoadMore() {
        presenter.loadRecords();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // True enables the pull-up gesture; false stops further pull-up loads until it is set true
        // again.
        mSwipeLoadRefreshRoot.setLoadMoreEnabled(isLoading);
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void finishLoadMore() {
        // Stops whichever indicator is active and leaves the adapter unchanged.
        if (mSwipeLoadRefreshRoot.isLoadingMore()) mSwipeLoadRefreshRoot.setLoadingMore(false);
        if (mSwipeLoadRefreshRoot.isRefreshing()) mSwipeLoadRefreshRoot.setRefreshing(false);
    }

    @Override
    public void showRecords(List<PayRecord> payRecordList, boolean isRefresh) {
        if (mSwipeLoadRefreshRoot.isLoadingMore()) mSwipeLoadRefreshRoot.setLoadingMore(false);
        if (mSwipeLoadRefreshRoot.isRefreshing()) mSwipeLoadRefreshRoot.setRefreshing(false);
        // A refresh replaces the list even when it is empty, clearing old rows; a load-more with
        // an empty list changes nothing, and a null list is ignored in both cases. For example, a
        // refresh returning 0 records empties the adapter, while a load-more returning 0 keeps the
        // rows already shown.
        if (payRecordList!= null && (isRefresh || payRecordList.size() > 0)) {
            if (isRefresh){
                adapter.setRecords(payRecordList);
            }else {
                adapter.appendRecords(payRecordList);
            }
        }
    }

}

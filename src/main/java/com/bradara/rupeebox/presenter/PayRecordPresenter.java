/*
 * Pages through the user's payment records ten at a time for a PayRecordView. loadRecords fetches
 * the current page, and a successful response advances page so the next call fetches the following
 * one. refresh cancels any running request and starts over at page 1. A page shorter than pageSize
 * is treated as the last one and tells the view to stop loading more.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.domain.PayRecord;
import com.bradara.rupeebox.domain.ResultArray;
import com.bradara.rupeebox.share.PayRecordView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class PayRecordPresenter {
    private PayRecordView view;
    private Subscription loadSubscription;
    private Context context;
    private int page = 1;
    private int pageSize = 10;

    public PayRecordPresenter(Context context, PayRecordView view) {
        this.view = view;
        this.context = context;
    }

    public void loadRecords() {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<ResultArray<PayRecord>> observable = userApi.getPayRecords(pageSize, page);
        loadSubscription = ApiClient.subscribeOnMain(observable, new Observer<ResultArray<PayRecord>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.finishLoadMore();
                view.showError(context.getString(R.string.load_fail));
            }

            @Override
            public void onNext(ResultArray<PayRecord> payRecordResultArray) {
                handleResult(payRecordResultArray);
            }
        });
    }

    private void handleResult(ResultArray<PayRecord> result) {
        if (result.resultCode == 1) {
            // For example, 10 records keep loading enabled, while 7 or 0 records disable it. The
            // size check needs resultData to be non-null.
            if (result.resultData.size() < pageSize)
                view.setLoading(false);

            // The first page replaces the list and later pages append to it.
            if (page == 1) {
                view.showRecords(result.resultData, true);
            } else {
                view.showRecords(result.resultData, false);
            }
            page++;
        } else {
            view.finishLoadMore();
            view.showError(context.getString(R.string.load_fail));
        }
    }

    public void refresh() {
        // Cancelling first keeps a late response for the old page from being applied after the
        // counter is reset.
        if (loadSubscription != null) loadSubscription.unsubscribe();
        page = 1;
        loadRecords();
    }
}

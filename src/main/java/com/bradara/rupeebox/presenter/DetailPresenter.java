/*
 * Fetches one product's details by id as soon as it is constructed and hands them to a DetailView.
 * The loading indicator is hidden on every path: when the value arrives, on completion and on
 * error. hideLoading can therefore run more than once per request. Errors are logged under TAG and
 * shown as load_fail, and unsubscribe cancels the request if it is still running.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.Logger;
import com.bradara.rupeebox.domain.DetailBean;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.share.DetailView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class DetailPresenter {
    private static final String TAG = "DetailPresenter";
    private DetailView view;
    private Subscription loadSubscription;
    private Context context;

    public DetailPresenter(Context context, DetailView view, String productId) {
        this.view = view;
        this.context = context;
        loadDetail(productId);
    }

    private void loadDetail(String productId) {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.10:8080");
        Observable<Result<DetailBean>> observable = adApi.getDetails(productId);
        loadSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<DetailBean>>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(context.getString(R.string.load_fail));
                Logger.log(TAG, e.toString());
            }

            @Override
            public void onNext(Result<DetailBean> result) {
                handleResult(result);
            }
        });
    }

    private void handleResult(Result<DetailBean> result) {
        // resultCode is not inspected here. resultData is logged through toString and passed on as
        // received, so this path needs it to be non-null.
        view.hideLoading();
        Logger.log(TAG, result.resultData.toString());
        view.showDetail(result.resultData);
    }

    public void unsubscribe() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
    }
}

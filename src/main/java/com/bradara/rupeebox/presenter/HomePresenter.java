/*
 * Drives the home screen. On construction, and on each loadData call, it fires two independent
 * requests, one for banners and one for the first six credit products, and passes the results to a
 * HomeCallback. Both requests call onRefreshDone when they complete or fail, so the callback
 * normally sees it twice per loadData and must tolerate that. Only the credit request shows
 * load_fail on error; banner errors are only logged. unsubscribe cancels whichever requests are
 * still running.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.Logger;
import com.bradara.rupeebox.contract.HomeCallback;
import com.bradara.rupeebox.domain.BannerBean;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.domain.ResultArray;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class HomePresenter {

    private HomeCallback view;
    private static final String TAG = "HomePresenter";
    private final Context context;
    /**
     * One handle per kind of request. Each loadData call overwrites the banner and credit handles
     * with the newest requests.
     */
    private Subscription bannerSubscription, creditSubscription, extraSubscription;


    public HomePresenter(HomeCallback view, Context context) {
        this.view = view;
        this.context = context;
        loadData();
    }

    public void loadData() {
        // The banner and credit requests run concurrently, so their callbacks may arrive in either
        // order.
        loadBanners();
        loadCredits();
    }

    private void loadCredits() {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.10:8080");
        // The arguments are page size 6, page 1, then 1 and -1 as the remaining filters.
        Observable<ResultArray<CreditBean>> observable = adApi.getProducts(6, 1, 1, -1);
        creditSubscription = ApiClient.subscribeOnMain(observable, new Observer<ResultArray<CreditBean>>() {
            @Override
            public void onCompleted() {
                view.onRefreshDone();
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, e.toString());
                view.onRefreshDone();
                view.showMessage(context.getString(R.string.load_fail));
            }

            @Override
            public void onNext(ResultArray<CreditBean> result) {
                handleCredits(result);
            }
        });
    }

    private void handleCredits(ResultArray<CreditBean> result) {
        // The list and totalMoney come from the same response, so both view updates happen
        // together. A non-1 code updates nothing, and onRefreshDone still follows through
        // onCompleted.
        if (result.resultCode == 1) {
            view.showCredits(result.resultData);
            view.showTotalMoney(result.totalMoney);
        }
    }

    public void loadBanners() {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.10:8080");
        Observable<ResultArray<BannerBean>> observable = adApi.getBanners();
        bannerSubscription = ApiClient.subscribeOnMain(observable, new Observer<ResultArray<BannerBean>>() {
            @Override
            public void onCompleted() {
                view.onRefreshDone();
            }

            @Override
            public void onError(Throwable e) {
                view.onRefreshDone();
                Logger.log(TAG, e.toString());
            }

            @Override
            public void onNext(ResultArray<BannerBean> result) {
                handleBanner(result);
            }
        });
    }

    private void handleBanner(ResultArray<BannerBean> result) {
        // A non-1 code is ignored without any message to the user.
        if (result.resultCode == 1) {
            Logger.log(TAG,"banner 数据："+result.resultData.toString());
            view.showBanners(result.resultData);
        }
    }

    public void unsubscribe() {
        if (bannerSubscription != null && !bannerSubscription.isUnsubscribed()) {
            bannerSubscription.unsubscribe();
        }
        if (creditSubscription != null && !creditSubscription.isUnsubscribed()) {
            creditSubscription.unsubscribe();
        }
        if (extraSubscription != null && !extraSubscription.isUnsubscribed()) {
            extraSubscription.unsubscribe();
        }
    }
}

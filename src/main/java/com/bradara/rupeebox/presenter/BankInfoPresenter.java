/*
 * Loads and saves the user's bank card details through UserApi and reports the outcome to a
 * BankView. Construction starts a load at once, so the view must be ready to receive showBankInfo
 * or showError as soon as the presenter exists. Each request builds a fresh service and keeps its
 * Subscription in its own field, which unsubscribe later cancels. Every outcome is reported as a
 * localized message through showError, including the save success text; only a successful load
 * calls showBankInfo.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.domain.BankInfo;
import com.bradara.rupeebox.domain.InfoCallBack;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.share.BankView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class BankInfoPresenter {
    private BankView view;
    /**
     * Handles for the latest load and the latest save. Calling either method again overwrites its
     * field, so unsubscribe can only cancel the newest request of each kind.
     */
    private Subscription loadSubscription, saveSubscription;
    private Context context;

    public BankInfoPresenter(Context context, BankView view) {
        this.view = view;
        this.context = context;
        // The network request starts inside the constructor, before the caller gets the presenter
        // back.
        loadInfo();
    }

    public void loadInfo() {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<BankInfo>> observable = userApi.getBankInfo();
        // The returned Subscription is kept so that unsubscribe can stop these callbacks from
        // reaching the view.
        loadSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<BankInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.feed_fail));
            }

            @Override
            public void onNext(Result<BankInfo> bankInfoResult) {
                handleResult(bankInfoResult);
            }
        });
    }

    private void handleResult(Result<BankInfo> result) {
        // A resultCode of 1 is the only accepted success. Any other code shows the same feed_fail
        // message that a network error shows.
        if (result.resultCode == 1) {
            view.showBankInfo(result.resultData);
        } else {
            view.showError(context.getString(R.string.feed_fail));
        }
    }

    public void saveInfo(BankInfo bankInfo) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<InfoCallBack>> observable = userApi.addBankCard(bankInfo);
        saveSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<InfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.save_fail));
            }

            @Override
            public void onNext(Result<InfoCallBack> result) {
                // Success needs both the envelope resultCode and the payload's isOk to be 1. For
                // example, resultCode 1 with isOk 0 still shows save_fail.
                if (result.resultCode == 1 && result.resultData.getIsOk() == 1) {
                    // The success text also goes through showError, which acts as the view's
                    // single message channel here.
                    view.showError(context.getString(R.string.save_success));
                } else {
                    view.showError(context.getString(R.string.save_fail));
                }
            }
        });
    }

    public void unsubscribe() {
        // The null check covers an unsubscribe that comes before any request. The isUnsubscribed
        // check skips handles that have already ended.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
            saveSubscription.unsubscribe();
        }
    }
}

/*
 * Checks for a newer app version as soon as it is constructed and asks an UpdateView to show the
 * update only when one exists. The server's versionCode is compared with the installed versionCode
 * read through AppHelper. The view is called only when the server value is strictly greater.
 * Network errors and non-1 result codes produce no view call, so the view hears nothing unless an
 * update is available.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.AppHelper;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.UpdateInfo;
import com.bradara.rupeebox.share.UpdateView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class UpdatePresenter {
    private static final String TAG = "UpdatePresenter";
    private UpdateView view;
    private Subscription loadSubscription;
    private Context context;

    public UpdatePresenter(Context context, UpdateView view) {
        this.view = view;
        this.context = context;
        checkUpdate();
    }

    private void checkUpdate() {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.10:8080");
        Observable<Result<UpdateInfo>> observable = adApi.getUpdateInfo();
        loadSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<UpdateInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onNext(Result<UpdateInfo> updateInfoResult) {
                handleResult(updateInfoResult);
            }
        });
    }

    private void handleResult(Result<UpdateInfo> updateInfoResult) {
        // For example, installed 12 and server 13 shows the update, while a server value of 12 or
        // 11 does not. The installed value is read before resultCode is checked.
        int currentVersion = AppHelper.getVersionCode(context);
        if (updateInfoResult.resultCode == 1) {
            if(updateInfoResult.resultData.getVersionCode() > currentVersion) {
                view.showUpdate(updateInfoResult.resultData);
            }
        }
    }

    public void unsubscribe() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
    }
}

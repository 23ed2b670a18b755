/*
 * Fetches the QR code image URL and the share content for a ShareView as soon as it is
 * constructed, starting the QR code request first. Each response reaches the view only when its
 * resultCode is 1. Share errors are logged and QR code errors are dropped. unsubscribeAll cancels
 * whichever of the two requests is still active, so it must run before the view goes away to keep
 * callbacks from reaching it.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.Logger;
import com.bradara.rupeebox.domain.QRCode;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.ShareInfo;
import com.bradara.rupeebox.share.ShareView;

import rx.Observer;
import rx.Subscription;

public class SharePresenter {

    private ShareView view;
    private Subscription shareSubscription;
    private Subscription qrSubscription;
    private Context context;
    private static final String TAG = "SharePresenter";

    public SharePresenter(Context context, ShareView view) {
        this.view = view;
        this.context = context;
        // Neither request waits for the other, so the responses may arrive in either order.
        loadQrCode();
        loadShareInfo();
    }

    private void loadShareInfo() {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.1:8080");
        shareSubscription = ApiClient.subscribeOnMain(adApi.getShareInfo(),
                new Observer<Result<ShareInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, "onError:" + e.getMessage());
                    }

                    @Override
                    public void onNext(Result<ShareInfo> result) {
                        handleResult(result);
                    }

                    public void handleResult(Result<ShareInfo> result) {
                        // The whole result is logged before the code is checked, so failed
                        // responses show up in the log as well.
                        Logger.log(TAG, "分享数据：" + result.toString());
                        if (result.resultCode == 1) {
                            view.showShare(result.resultData);
                            Logger.log(TAG, "分享数据：" + result.resultData.toString());
                        }
                    }
                });
    }

    public void loadQrCode() {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.1:8080");
        qrSubscription = ApiClient.subscribeOnMain(userApi.getQRCode(), new Observer<Result<QRCode>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Result<QRCode> result) {
                handleResult(result);
            }

            public void handleResult(Result<QRCode> result) {
                if (result.resultCode == 1) {
                    // Only the image URL is handed to the view; the rest of the QRCode object is
                    // not read.
                    view.showQrCode(result.resultData.getImgUrl());
                }
            }
        });
    }

    public void unsubscribeAll() {
        // Each subscription is checked on its own, so a second call finds both already
        // unsubscribed and does nothing.
        if (qrSubscription != null && !qrSubscription.isUnsubscribed()) {
            qrSubscription.unsubscribe();
        }
        if (shareSubscription != null && !shareSubscription.isUnsubscribed()) {
            shareSubscription.unsubscribe();
        }
    }
}

/*
 * Starts two independent requests as soon as it is built: user info and the H5 link entries. Only
 * the link list reaches the view, through showH5Links, and errors from either request end without
 * any effect on the view. loadUserInfo is public so PersonFragment can run it again after a login,
 * and each call replaces the stored subscription.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.contract.H5Callback;
import com.bradara.rupeebox.domain.H5Bean;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.ResultArray;
import com.bradara.rupeebox.domain.UserInfo;

import rx.Observer;
import rx.Subscription;

public class PersonPresenter {

    private H5Callback view;
    private FragmentManager fragmentManager;
    private Subscription userInfoSubscription;
    private Subscription h5Subscription;
    private static final String TAG = "PersonPresenter";
    private Context context;

    /**
     * Requests start inside the constructor, so the H5Callback must be ready to receive
     * showH5Links from the moment this returns.
     */
    public PersonPresenter(Context context, H5Callback view, FragmentManager fragmentManager) {
        this.view = view;
        this.fragmentManager = fragmentManager;
        this.context = context;
        loadUserInfo();
        loadH5Pages();
    }

    private void loadH5Pages() {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.1:8080");
        h5Subscription = ApiClient.subscribeOnMain(adApi.getH5Links(),
                new Observer<ResultArray<H5Bean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultArray<H5Bean> result) {
                        handleResult(result);
                    }

                    public void handleResult(ResultArray<H5Bean> result) {
                        // The list is passed on without checking resultCode or whether it is
                        // empty.
                        view.showH5Links(result.resultData);
                    }
                });
    }

    /**
     * Each call starts a fresh request and overwrites userInfoSubscription.
     */
    public void loadUserInfo() {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.1:8080");
        userInfoSubscription = ApiClient.subscribeOnMain(userApi.getUserInfo(),
                new Observer<Result<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result<UserInfo> result) {
                        handleResult(result);
                    }

                    public void handleResult(Result<UserInfo> result) {
                        int resultCode = result.resultCode;
                    }
                });
    }
}

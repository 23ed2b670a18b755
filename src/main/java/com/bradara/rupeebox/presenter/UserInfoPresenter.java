/*
 * Loads the user's profile as soon as it is constructed and saves edits back through UserApi,
 * reporting to a UserInfoView. Load and save keep separate subscriptions, so unsubscribe can
 * cancel both. A successful load hands the data to showUserInfo, and a failed load only calls
 * hideLoading. A save succeeds only with resultCode 1 and isOk 1; either way loading is hidden and
 * then save_success or save_fail appears.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.domain.InfoCallBack;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.domain.UserInfo;
import com.bradara.rupeebox.share.UserInfoView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class UserInfoPresenter {
    private static final String TAG = "UserInfoPresenter";
    private Subscription loadSubscription, saveSubscription;
    private UserInfoView view;
    private Context context;

    public UserInfoPresenter(Context context, UserInfoView view) {
        this.view = view;
        this.context = context;
        loadUserInfo();
    }

    public void loadUserInfo() {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<UserInfo>> observable = userApi.getUserInfo();
        loadSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<UserInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A load error only hides the loading state and shows no message.
                view.hideLoading();
            }

            @Override
            public void onNext(Result<UserInfo> userInfoResult) {
                handleResult(userInfoResult);
            }
        });

    }

    private void handleResult(Result<UserInfo> userInfoResult) {
        // hideLoading is not called on the success path; the view receives the data through
        // showUserInfo instead.
        if (userInfoResult.resultCode == 1) {
            view.showUserInfo(userInfoResult.resultData);
        } else {
            view.hideLoading();
        }
    }

    public void saveUserInfo(UserInfo userInfo) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<InfoCallBack>> observable = userApi.updateUserInfo(userInfo);
        saveSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<InfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(context.getString(R.string.save_fail));
            }

            @Override
            public void onNext(Result<InfoCallBack> result) {
                handleSave(result);
            }
        });
    }

    private void handleSave(Result<InfoCallBack> result) {
        // For example, resultCode 1 with isOk 0 takes the else branch: loading is hidden and
        // save_fail appears.
        if (result.resultCode == 1 && result.resultData.getIsOk() == 1) {
            // The success branch shows its message before hiding loading, while the failure branch
            // hides loading first. Both end with loading hidden.
            view.showError(context.getString(R.string.save_success));
            view.hideLoading();
        } else {
            view.hideLoading();
            view.showError(context.getString(R.string.save_fail));
        }
    }

    public void unsubscribe() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
            saveSubscription.unsubscribe();
        }
    }
}

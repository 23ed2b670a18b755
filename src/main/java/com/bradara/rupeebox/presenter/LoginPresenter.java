/*
 * Signs a user in through UserApi and, on success, stores the session and announces it app-wide.
 * The response is decoded in two levels: resultCode 1 means the call was handled, then the
 * payload's isOk picks the outcome. On success, the token, phone number and a logged-in flag are
 * written to the common settings through SpHelper. Only after that is a LoginSuccessEvent posted
 * on the default EventBus, so subscribers that read those settings see the new values.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.SpHelper;
import com.bradara.rupeebox.domain.LoginInfo;
import com.bradara.rupeebox.domain.LoginInfoCallBack;
import com.bradara.rupeebox.domain.LoginSuccessEvent;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.share.StatusView;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class LoginPresenter {

    private StatusView view;
    private Subscription loginSubscription;
    private Context context;

    public LoginPresenter(Context context, StatusView view) {
        this.view = view;
        this.context = context;
    }

    public void login(LoginInfo loginInfo) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<LoginInfoCallBack>> observable = userApi.login(loginInfo);
        loginSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<LoginInfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.login_fail));
            }

            @Override
            public void onNext(Result<LoginInfoCallBack> result) {
                handleResult(result);
            }
        });
    }

    private void handleResult(Result<LoginInfoCallBack> result) {
        if (result.resultCode == 1) {
            // isOk 1 means success, and 2 and 3 each have their own message. Any other value falls
            // back to login_fail, the same text a network error shows.
            if (result.resultData.getIsOk() == 1) {
                view.showError(context.getString(R.string.login_success));
                // Storing comes before the event is posted. Reversing the order would let
                // listeners run before the token is saved.
                SpHelper.putString(Constants.keyCommonSetting, Constants.keyToken, result.resultData.getToken());
                SpHelper.putString(Constants.keyCommonSetting, Constants.keyPhoneNum, result.resultData.getPhoneNum());
                SpHelper.putBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, true);
                // hideLoading is called only on success. The failure paths show a message and
                // leave the loading state as it is.
                view.hideLoading();
                EventBus.getDefault().post(new LoginSuccessEvent());
            } else if (result.resultData.getIsOk() == 2) {
                view.showError(context.getString(R.string.login_no_num));
            } else if (result.resultData.getIsOk() == 3) {
                view.showError(context.getString(R.string.login_pwd_wrong));
            } else {
                view.showError(context.getString(R.string.login_fail));
            }
        } else {
            view.showError(context.getString(R.string.login_fail));
        }
    }
}

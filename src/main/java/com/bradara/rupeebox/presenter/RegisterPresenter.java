/*
 * Handles the phone-based account flows through UserApi and shows results on a PageView:
 * requesting a registration code, registering, requesting a password-reset code and resetting the
 * password. Register and reset share one response type and one handle, registerSubscription. On
 * success both store the phone number, token and logged-in flag in the common settings and then
 * post a LoginSuccessEvent, so a successful reset also signs the user in. Each response is checked
 * for resultCode 1 first and then branches on the payload's isOk value. unsubscribe cancels
 * whichever of the three stored requests are still running.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.Logger;
import com.bradara.rupeebox.common.SpHelper;
import com.bradara.rupeebox.domain.InfoCallBack;
import com.bradara.rupeebox.domain.LoginInfoCallBack;
import com.bradara.rupeebox.domain.LoginSuccessEvent;
import com.bradara.rupeebox.domain.RegisterInfo;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.share.PageView;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class RegisterPresenter {

    private static final String TAG = "RegisterPresenter";
    private PageView view;
    /**
     * register and resetPassword both store into registerSubscription, so starting one replaces
     * the handle of the other.
     */
    private Subscription verifyCodeSubscription, registerSubscription, sendCodeSubscription;
    private Context context;

    public RegisterPresenter(PageView codeView, Context context) {
        this.view = codeView;
        this.context = context;
    }

    public void sendCode(String phone) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<InfoCallBack>> observable = userApi.sendRegisterSms(phone);
        sendCodeSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<InfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.get_code_fail));
                Logger.log(TAG, "*****************" + e.toString());
            }

            @Override
            public void onNext(Result<InfoCallBack> result) {
                if (result.resultCode == 1) {
                    // isOk 1 calls showLoading and isOk 2 shows num_exit. Any other isOk value, or
                    // a non-1 resultCode, shows get_code_fail.
                    if (result.resultData.getIsOk() == 1) {
                        view.showLoading();
                    } else if (result.resultData.getIsOk() == 2) {
                        view.showError(context.getString(R.string.num_exit));
                    } else {
                        view.showError(context.getString(R.string.get_code_fail));
                    }
                } else {
                    view.showError(context.getString(R.string.get_code_fail));
                }
            }
        });
    }

    public void register(RegisterInfo registerInfo) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        // The register response carries LoginInfoCallBack session data, which handleRegister
        // stores when registration succeeds.
        Observable<Result<LoginInfoCallBack>> observable = userApi.register(registerInfo);
        registerSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<LoginInfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.register_fail));
            }

            @Override
            public void onNext(Result<LoginInfoCallBack> result) {
                handleRegister(result);
            }
        });
    }

    private void handleRegister(Result<LoginInfoCallBack> result) {
        if (result.resultCode == 1) {
            // For isOk 1 the order is: show the success text, hide loading, save the session,
            // notify listeners. isOk 2 and 3 show their own messages. Any other isOk value shows
            // nothing at all.
            if (result.resultData.getIsOk() == 1) {
                view.showError(context.getString(R.string.register_success));
                view.hideLoading();
                // The session is saved before the event is posted, so listeners can read it from
                // the settings.
                saveLoginInfo(result.resultData);
                EventBus.getDefault().post(new LoginSuccessEvent());
            } else if (result.resultData.getIsOk() == 2) {
                view.showError(context.getString(R.string.num_exit));
            } else if (result.resultData.getIsOk() == 3) {
                view.showError(context.getString(R.string.code_wrong));
            }
        } else {
            view.showError(context.getString(R.string.register_fail));
        }
    }

    /**
     * Writes the three session values under Constants.keyCommonSetting. LoginPresenter writes the
     * same three keys, so login, registration and reset all leave the same stored state.
     */
    private void saveLoginInfo(LoginInfoCallBack result) {
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyPhoneNum, result.getPhoneNum());
        SpHelper.putString(Constants.keyCommonSetting, Constants.keyToken, result.getToken());
        SpHelper.putBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, true);
    }

    public void resetPassword(RegisterInfo registerInfo) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<LoginInfoCallBack>> observable = userApi.findPassword(registerInfo);
        // The handle goes into registerSubscription, the same field that register uses.
        registerSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<LoginInfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.reset_pwd_fail));
            }

            @Override
            public void onNext(Result<LoginInfoCallBack> result) {
                handleReset(result);
            }
        });
    }

    /**
     * Follows handleRegister apart from the messages: here isOk 2 shows phone_num_not_exit, not
     * num_exit. A successful reset saves the returned session exactly as registration does, and an
     * isOk other than 1, 2 or 3 shows nothing.
     */
    private void handleReset(Result<LoginInfoCallBack> result) {
        if (result.resultCode == 1) {
            if (result.resultData.getIsOk() == 1) {
                view.showError(context.getString(R.string.reset_pwd_success));
                view.hideLoading();
                saveLoginInfo(result.resultData);
                EventBus.getDefault().post(new LoginSuccessEvent());
            } else if (result.resultData.getIsOk() == 2) {
                view.showError(context.getString(R.string.phone_num_not_exit));
            } else if (result.resultData.getIsOk() == 3) {
                view.showError(context.getString(R.string.code_wrong));
            }
        } else {
            view.showError(context.getString(R.string.reset_pwd_fail));
        }
    }


    /**
     * Requests the password-reset SMS code for phone through sendFindPasswordSms.
     */
    public void verifyCode(String phone) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<InfoCallBack>> observable = userApi.sendFindPasswordSms(phone);
        verifyCodeSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<InfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(context.getString(R.string.get_code_fail));
                Logger.log(TAG, "*****************" + e.toString());
            }

            @Override
            public void onNext(Result<InfoCallBack> result) {
                if (result.resultCode == 1) {
                    // Success is silent here, and only a failure shows a message. For example,
                    // isOk 2 shows get_code_fail here, while sendCode maps the same value to
                    // num_exit.
                    if (result.resultData.getIsOk() != 1) {
                        view.showError(context.getString(R.string.get_code_fail));
                    }
                } else {
                    view.showError(context.getString(R.string.get_code_fail));
                }
            }
        });
    }

    /**
     * Each handle is checked for null, because any of the flows may never have run.
     */
    public void unsubscribe() {
        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
            registerSubscription.unsubscribe();
        }
        if (verifyCodeSubscription != null && !verifyCodeSubscription.isUnsubscribed()) {
            verifyCodeSubscription.unsubscribe();
        }
        if (sendCodeSubscription != null && !sendCodeSubscription.isUnsubscribed()) {
            sendCodeSubscription.unsubscribe();
        }
    }

}

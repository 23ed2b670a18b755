/*
 * Submits a user feedback entry through UserApi and reports the outcome as a message on a
 * MessageView. A submission succeeds only when the envelope resultCode and the payload's isOk are
 * both 1. A network error, or any other combination of the two values, shows the same feed_fail
 * text.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.UserApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.domain.FeedBack;
import com.bradara.rupeebox.domain.InfoCallBack;
import com.bradara.rupeebox.domain.Result;
import com.bradara.rupeebox.share.MessageView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class FeedbackPresenter {
    private MessageView view;
    private Subscription submitSubscription;
    private Context context;

    public FeedbackPresenter(Context context, MessageView view) {
        this.view = view;
        this.context = context;
    }

    public void submitFeedback(FeedBack feedBack) {
        UserApi userApi = ApiClient.createService(UserApi.class, "http://203.0.113.10:8080");
        Observable<Result<InfoCallBack>> observable = userApi.addFeedback(feedBack);
        submitSubscription = ApiClient.subscribeOnMain(observable, new Observer<Result<InfoCallBack>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showMessage(context.getString(R.string.feed_fail));
            }

            @Override
            public void onNext(Result<InfoCallBack> result) {
                // For example, resultCode 1 with isOk 2 falls to the else branch and shows
                // feed_fail. The payload is read whenever resultCode is 1.
                if (result.resultCode == 1 && result.resultData.getIsOk() == 1) {
                    view.showMessage(context.getString(R.string.feed_success));
                } else {
                    view.showMessage(context.getString(R.string.feed_fail));
                }
            }
        });
    }
}

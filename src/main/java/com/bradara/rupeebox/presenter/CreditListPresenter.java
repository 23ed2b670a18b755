/*
 * Pages through credit products of one category for a CreditListView, ten per page. refresh resets
 * the page counter to 1 and loads. Later loadPage calls fetch the following page, because page
 * only advances after a successful response. The page number decides whether the view replaces its
 * list or appends to it, and an empty page after the first tells the view to stop loading more.
 * Nothing is requested at construction.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.domain.ResultArray;
import com.bradara.rupeebox.share.CreditListView;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class CreditListPresenter {
    private static final String TAG = "CreditListPresenter";
    private CreditListView view;
    private Subscription loadSubscription;
    /**
     * The next page to request, counted from 1. It is incremented only after a response with
     * resultCode 1.
     */
    private int page = 1;
    private Context context;

    public CreditListPresenter(Context context, CreditListView view, int catId) {
        this.view = view;
        this.context = context;
    }

    public void loadPage(int catId) {
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.10:8080");
        // The arguments are page size 10, the current page, -1 and the category id.
        Observable<ResultArray<CreditBean>> observable = adApi.getProducts(10, page, -1, catId);
        loadSubscription = ApiClient.subscribeOnMain(observable, new Observer<ResultArray<CreditBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // finishLoadMore ends the load-more indicator. page is left unchanged, so the next
                // call retries the same page.
                view.finishLoadMore();
                view.showError(context.getString(R.string.load_fail));
            }

            @Override
            public void onNext(ResultArray<CreditBean> creditBeanResultArray) {
                handleResult(creditBeanResultArray);
            }
        });
    }

    public void refresh(int catId) {
        page = 1;
        view.setLoading(true);
        loadPage(catId);
    }

    private void handleResult(ResultArray<CreditBean> result) {
        if (result.resultCode == 1) {
            view.finishRefresh();
            // An empty or null page counts as the end only after the first page. The result still
            // goes on to showCredits and page is still incremented afterwards.
            if ((result.resultData == null || result.resultData.size() == 0) && page > 1) {
                view.showError(context.getString(R.string.no_more_data));
                view.setLoading(false);
            }
            // For example, after refresh page is 1, so the list is replaced. The next call runs
            // with page 2 and appends.
            if (page == 1) {
                view.showCredits(result.resultData, true);
            } else {
                view.showCredits(result.resultData, false);
            }
            page++;
        } else {
            // A non-1 code leaves page unchanged, so the same page is requested again next time.
            view.finishLoadMore();
            view.showError(context.getString(R.string.load_fail));
        }
    }

    public void unsubscribe() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
    }
}

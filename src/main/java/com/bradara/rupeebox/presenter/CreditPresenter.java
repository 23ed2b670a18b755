/*
 * Loads pages of credit products for a CreditCallback and remembers which query produced them. Two
 * query modes share one page counter: loadCredits filters by amount and term bounds, and
 * loadCreditsByType by an ad type id. The filtered flag and the saved arguments let reload and
 * loadNextPage repeat whichever mode ran last. Each request replaces the stored subscription,
 * which cancelRequest unsubscribes, and the constructor fetches the current page at once.
 */
package com.bradara.rupeebox.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.api.AdApi;
import com.bradara.rupeebox.common.ApiClient;
import com.bradara.rupeebox.contract.CreditCallback;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.domain.ResultArray;

import rx.Observer;
import rx.Subscription;

public class CreditPresenter {

    private CreditCallback view;
    private Context context;

    private FragmentManager fragmentManager;
    /**
     * One-based page counter: page 1 results replace the list, and later pages are appended.
     */
    private int pageNo = 1;
    private static final String TAG = "CreditPresenter";
    /**
     * Saved bound arguments, reused by reload and loadNextPage; all start at -1 for the load the
     * constructor starts.
     */
    private int minAmount = -1;
    private int maxAmount = -1;
    private int termMonths = -1;
    public Subscription subscription;
    private int filterId;
    private boolean filtered;

    public CreditPresenter(CreditCallback view, Context context, FragmentManager fragmentManager) {
        this.view = view;
        this.context = context;
        this.fragmentManager = fragmentManager;
        loadCredits(minAmount, maxAmount, termMonths);
    }

    /**
     * Saves the bounds and clears filtered, so later paging repeats this query rather than the
     * type filter. The page requested is the current pageNo, which this method never resets.
     */
    public void loadCredits(int minAmount, int maxAmount, int termMonths) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.termMonths = termMonths;
        filtered = false;
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.1:8080");
        // Page size is fixed at 10.
        subscription = ApiClient.subscribeOnMain(
                adApi.getFilteredProducts(10, pageNo, minAmount, maxAmount, termMonths),
                new Observer<ResultArray<CreditBean>>() {
            @Override
            public void onCompleted() {
                view.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A failed later page rolls the counter back so the next load more asks for the
                // same page again. For example, a failure on page 3 leaves pageNo at 2, and the
                // next loadNextPage requests 3. Page 1 is never decremented.
                if (pageNo > 1) pageNo--;
                view.onComplete();
                view.showError(context.getString(R.string.load_fail));
            }

            @Override
            public void onNext(ResultArray<CreditBean> result) {
                handleResult(result);
            }

            public void handleResult(ResultArray<CreditBean> result) {
                // Indicators stop first, whatever the result code; a code other than 1 shows
                // nothing more.
                view.onComplete();
                if (result.resultCode == 1) {
                    // A null or empty page after the first means the end: the user is told, and
                    // load more is disabled. The empty list still goes on to showMoreCredits
                    // below, while an empty first page goes to showCredits as it is.
                    if ((result.resultData == null || result.resultData.size() == 0)&&pageNo>1) {
                        view.showError(context.getString(R.string.no_more_data));
                        view.setLoading(false);
                    }
                    if (pageNo == 1) {
                        view.showCredits(result.resultData);
                    } else {
                        view.showMoreCredits(result.resultData);
                    }
                }
            }
        });
    }

    public void loadCreditsByType(int adTypeId) {
        filterId = adTypeId;
        filtered = true;
        AdApi adApi = ApiClient.createService(AdApi.class, "http://203.0.113.1:8080");
        subscription = ApiClient.subscribeOnMain(adApi.getProducts(10, pageNo, -1, adTypeId),
                new Observer<ResultArray<CreditBean>>() {
                    @Override
                    public void onCompleted() {
                        view.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageNo > 1) pageNo--;
                        view.onComplete();
                        view.showError(context.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(ResultArray<CreditBean> result) {
                        handleResult(result);
                    }

                    public void handleResult(ResultArray<CreditBean> result) {
                        // Unlike loadCredits, onComplete here runs only for code 1; with other
                        // codes the indicators are stopped by onCompleted alone.
                        if (result.resultCode == 1) {
                            view.onComplete();
                            if ((result.resultData == null ||
                                    result.resultData.size() == 0)&&pageNo>1) {
                                view.showError(context.getString(R.string.no_more_data));
                                view.setLoading(false);
                            }
                            if (pageNo == 1) {
                                view.showCredits(result.resultData);
                            } else {
                                view.showMoreCredits(result.resultData);
                            }
                        }
                    }
                });
    }

    public void reload() {
        // Resetting before the request makes the answer go to showCredits. Re-enabling load more
        // undoes a previous end of data.
        pageNo = 1;
        view.setLoading(true);
        if (filtered) {
            loadCreditsByType(filterId);
        } else {
            loadCredits(minAmount, maxAmount, termMonths);
        }
    }

    public void loadNextPage() {
        // Incremented before the request; onError undoes it if that page fails.
        pageNo++;
        view.setLoading(true);
        if (filtered) {
            loadCreditsByType(filterId);
        } else {
            loadCredits(minAmount, maxAmount, termMonths);
        }
    }

    public void cancelRequest() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}

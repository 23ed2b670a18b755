package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.CreditBean;

import java.util.List;

public interface CreditListView{

    void showError(String message);

    /**
     * hasMore tells the view whether more pages can still be loaded.
     */
    void showCredits(List<CreditBean> credits, boolean hasMore);

    void setLoading(boolean isLoading);

    void finishLoadMore();

    void finishRefresh();
}

package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.CreditBean;

import java.util.List;

public interface CreditListView{

    void showError(String message);

    /**
     * isRefresh is true for the first page, whose credits replace the list.
     */
    void showCredits(List<CreditBean> credits, boolean isRefresh);

    void setLoading(boolean isLoading);

    void finishLoadMore();

    void finishRefresh();
}

package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.PayRecord;

import java.util.List;

public interface PayRecordView {


    void showError(String errMsg);

    /**
     * isRefresh is true for the first page, whose records replace the list. Unlike CreditListView, this interface has no
     * finishRefresh.
     */
    void showRecords(List<PayRecord> records, boolean isRefresh);

    void setLoading(boolean isLoading);

    void finishLoadMore();

}

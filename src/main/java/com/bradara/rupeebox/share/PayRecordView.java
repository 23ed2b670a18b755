package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.PayRecord;

import java.util.List;

public interface PayRecordView {


    void showError(String errMsg);

    /**
     * hasMore tells whether more pages remain. Unlike CreditListView, this interface has no
     * finishRefresh.
     */
    void showRecords(List<PayRecord> records, boolean hasMore);

    void setLoading(boolean isLoading);

    void finishLoadMore();

}

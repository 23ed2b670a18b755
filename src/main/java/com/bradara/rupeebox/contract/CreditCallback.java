/*
 * Receives the outcome of a credit list load: loading state, completion, the first or a further
 * page, and error text.
 */
package com.bradara.rupeebox.contract;

import com.bradara.rupeebox.domain.CreditBean;

import java.util.List;

public interface CreditCallback {
	void setLoading(boolean isLoadingMore);
	void onComplete();
	void showCredits(List<CreditBean> credits);
	void showMoreCredits(List<CreditBean> credits);
	void showError(String error);
}

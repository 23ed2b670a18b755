package com.bradara.rupeebox.contract2;

/**
 * General page callbacks to show loading, hide loading, and report errors.
 */
public interface PageView {

    void showLoading();

    void showError(String message);

    void hideLoading();
}

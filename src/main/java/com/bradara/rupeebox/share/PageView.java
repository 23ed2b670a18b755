/*
 * Callback for starting and ending a loading state and reporting an error message.
 */
package com.bradara.rupeebox.share;

public interface PageView {

    void showLoading();

    void showError(String message);

    void hideLoading();
}

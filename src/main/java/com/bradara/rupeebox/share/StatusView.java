/*
 * Like PageView without showLoading: ends loading or reports an error.
 */
package com.bradara.rupeebox.share;

public interface StatusView {

    void hideLoading();

    void showError(String msg);

}

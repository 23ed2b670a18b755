/*
 * Callback through which loaded BankInfo or an error message reaches a screen.
 */
package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.BankInfo;

public interface BankView {

    void showBankInfo(BankInfo bank);

    void showError(String errMsg);
}

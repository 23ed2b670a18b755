/*
 * Receives message lists and the end of a refresh.
 */
package com.bradara.rupeebox.contract;

import com.bradara.rupeebox.domain.MsgBean;

import java.util.List;

public interface MsgCallback {
	void onRefreshDone();
	void showMessages(List<MsgBean> msgs);
}

package com.bradara.rupeebox.contract;

import com.bradara.rupeebox.domain.BannerBean;
import com.bradara.rupeebox.domain.CreditBean;

import java.util.List;

/**
 * Receiver of home screen results: refresh end, banners, credit lists, messages and error codes.
 */
public interface HomeCallback {
	void onRefreshDone();
	void showMessage(String message);
	void showBanners(List<BannerBean> banners);
	void showCredits(List<CreditBean> credits);
	void showErrorCode(int errcode);
}

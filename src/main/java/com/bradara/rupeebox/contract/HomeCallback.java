package com.bradara.rupeebox.contract;

import com.bradara.rupeebox.domain.BannerBean;
import com.bradara.rupeebox.domain.CreditBean;

import java.util.List;

/**
 * Receiver of home screen results: refresh end, banners, credit lists, messages and the total money.
 */
public interface HomeCallback {
	void onRefreshDone();
	void showMessage(String message);
	void showBanners(List<BannerBean> banners);
	void showCredits(List<CreditBean> credits);
	void showTotalMoney(int totalMoney);
}

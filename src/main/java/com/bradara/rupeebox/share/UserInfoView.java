package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.UserInfo;

/**
 * Tells the screen that loading ended, and gives it the loaded UserInfo or an error message.
 */
public interface UserInfoView {

    void hideLoading();

    void showUserInfo(UserInfo userInfo);

    void showError(String errMsg);
}

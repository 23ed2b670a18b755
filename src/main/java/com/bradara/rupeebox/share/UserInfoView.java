package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.UserInfo;

/**
 * Gives the screen a loading state, the loaded UserInfo, or an error message.
 */
public interface UserInfoView {

    void showLoading();

    void showUserInfo(UserInfo userInfo);

    void showError(String errMsg);
}

package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.ShareInfo;

/**
 * Gives the screen the ShareInfo to share, or an error message.
 */
public interface ShareView  {

    void showShare(ShareInfo shareInfo);

    void showError(String errMsg);
}

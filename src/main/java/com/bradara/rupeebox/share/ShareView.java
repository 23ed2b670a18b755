package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.ShareInfo;

/**
 * Gives the screen the ShareInfo to share, or the address of the QR code image.
 */
public interface ShareView  {

    void showShare(ShareInfo shareInfo);

    void showQrCode(String imgUrl);
}

/*
 * MainActivity implements this and shows the received UpdateInfo in an update dialog.
 */
package com.bradara.rupeebox.share;

import com.bradara.rupeebox.domain.UpdateInfo;

public interface UpdateView  {

    void showUpdate(UpdateInfo info);

}

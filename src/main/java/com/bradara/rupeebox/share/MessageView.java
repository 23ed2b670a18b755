/*
 * Callback that hands a single text message to its implementer.
 */
package com.bradara.rupeebox.share;

public interface MessageView {

    void showMessage(String message);

}

/*
 * Presenter that keeps the EmptyView it is given and does nothing else.
 */
package com.bradara.rupeebox.presenter;

import com.bradara.rupeebox.share.EmptyView;

public class AboutPresenter {
    private EmptyView view;


    public AboutPresenter(EmptyView view) {
        this.view = view;
    }
}

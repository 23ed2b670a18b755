package com.bradara.rupeebox.presenter;

import com.bradara.rupeebox.share.EmptyView;

public class ViewHolder {
    private EmptyView view;


    public ViewHolder(EmptyView view) {
        this.view = view;
    }
}

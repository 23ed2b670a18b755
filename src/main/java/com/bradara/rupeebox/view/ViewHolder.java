/*
 * Wraps a convertView so click listeners can be attached to its child views by id.
 */
package com.bradara.rupeebox.view;

import android.view.View;

/**
 * Gives a dialog's convertView access to the views of its layout.
 */
public class ViewHolder {

    private View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        // findViewById returns null when no child has viewId, so this call throws a
        // NullPointerException unless the id exists in this layout.
        convertView.findViewById(viewId).setOnClickListener(listener);
    }
}

/*
 * Lets a caller show any layout as a BaseDialog without writing a subclass: create it, set the
 * layout id, then use the inherited setters and show.
 */
package com.bradara.rupeebox.view;

/**
 * A BaseDialog that shows the layout it is given and binds nothing.
 */
public class DialogBuilder extends BaseDialog {

    /**
     * Must be set before the view is created, because 0 is not a valid layout to inflate.
     */
    private int layoutId;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
    }
}

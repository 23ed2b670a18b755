/*
 * Lays out a DialogFragment from a layout that a subclass supplies and sizes its window when it
 * starts. Subclasses give the layout id and bind views in convertView, which runs on each view
 * creation with a ViewHolder over the inflated root. Callers chain the setters and then call show.
 * The size, dim and cancel settings are only read in onStart, so they must be set before the
 * dialog starts to affect that showing.
 */
package com.bradara.rupeebox.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog showing getLayoutId(). Margin, width and height are in dp: with no width the dialog
 * spans the screen less the margin on each side.
 */
public abstract class BaseDialog extends DialogFragment {

    private int margin;
    private int width;
    private int height;
    /**
     * Default dimming behind the window; the window manager takes 0 as no dimming and 1 as fully
     * dark.
     */
    private float dimAmount = 0.5f;
    private boolean outCancel = true;

    public abstract int getLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cancelability is applied here rather than in setOutCancel, so it takes effect each time
        // the dialog starts.
        setCancelable(outCancel);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float density = getResources().getDisplayMetrics().density;
        params.dimAmount = dimAmount;
        // Example: with no width, margin 16 at density 2 on a 1080 px screen gives 1080 - 64 =
        // 1016 px; a width of 300 at density 2 gives 600 px.
        params.width = width > 0 ? (int) (width * density)
                : getResources().getDisplayMetrics().widthPixels - (int) (2 * margin * density);
        params.height = height > 0 ? (int) (height * density) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so separate showings normally get distinct
        // tags.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}

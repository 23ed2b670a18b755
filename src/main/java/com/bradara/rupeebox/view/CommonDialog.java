/*
 * Builds an AlertDialog whose buttons are first registered with no listener and then rewired once
 * the dialog starts. The builder stores each listener on the dialog. onStart runs after the
 * buttons exist and replaces each button's click handler with one that calls the stored listener
 * directly. This skips AlertDialog's own click path and its automatic dismiss. LaunchTest relies
 * on this when a positive tap leaves the update dialog showing.
 */
package com.bradara.rupeebox.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog whose buttons call their listener and leave dismissing to it.
 */
public class CommonDialog extends AlertDialog {

    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;

    private CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        bindButton(BUTTON_NEGATIVE, negativeListener);
        bindButton(BUTTON_POSITIVE, positiveListener);
    }

    private void bindButton(final int which, final DialogInterface.OnClickListener listener) {
        Button button = getButton(which);
        // getButton gives null for a button never set, and a null listener leaves the button's
        // default handler in place.
        if (button != null && listener != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(CommonDialog.this, which);
                }
            });
        }
    }

    public static class CommonDialogBuilder {
        private CommonDialog dialog;

        public CommonDialogBuilder(Context context) {
            dialog = new CommonDialog(context);
        }

        public CommonDialogBuilder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public CommonDialogBuilder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public CommonDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // The null listener gives the button its default behaviour until onStart attaches the
            // stored listener.
            dialog.setButton(BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
            dialog.negativeListener = listener;
            return this;
        }

        public CommonDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
            dialog.positiveListener = listener;
            return this;
        }

        /**
         * Returns the same dialog on every call, so repeated calls share one instance.
         */
        public CommonDialog create() {
            return dialog;
        }
    }
}

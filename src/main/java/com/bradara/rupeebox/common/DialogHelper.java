/*
 * Shows the app's dialogs: a logout confirmation, a single loading indicator and the system share
 * chooser. Confirming logout clears the saved phone number and token, marks the user logged out
 * and posts a LogoutEvent on the default EventBus so any subscriber can react. The loading
 * indicator lives in one static slot that showLoading fills and dismissLoading empties, so the two
 * calls are meant to come in pairs.
 */
package com.bradara.rupeebox.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.domain.LogoutEvent;
import com.bradara.rupeebox.domain.ShareInfo;
import com.bradara.rupeebox.view.BaseDialog;
import com.bradara.rupeebox.view.DialogBuilder;
import com.bradara.rupeebox.view.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class DialogHelper {

    /**
     * Holds only the most recent loading dialog; calling showLoading twice drops the first
     * reference, and dismissLoading then closes only the second.
     */
    private static BaseDialog loadingDialog;

    public static void showExitDialog(FragmentManager fragmentManager) {
        ExitDialog.newInstance().setMargin(40).setOutCancel(false).show(fragmentManager);
    }

    public static class ExitDialog extends BaseDialog {

        public static ExitDialog newInstance() {
            return new ExitDialog();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return R.layout.exit_layout;
        }

        @Override
        public void convertView(ViewHolder holder, final BaseDialog dialog) {
            holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            holder.setOnClickListener(R.id.btn_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clear the stored login and notify listeners of the logout
                    SpHelper.putString(Constants.keyCommonSetting, Constants.keyPhoneNum, "");
                    // With the token cleared as well, LoginChecker treats the user as logged out
                    // and ApiClient sends empty values from the next request on.
                    SpHelper.putString(Constants.keyCommonSetting, Constants.keyToken, "");
                    SpHelper.putBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, false);
                    // Posted after the stored values are cleared, so subscribers that read the
                    // settings already see the logged-out state.
                    EventBus.getDefault().post(new LogoutEvent());
                    dialog.dismiss();
                }
            });
        }
    }

    public static void showLoading(FragmentManager fragmentManager) {
        loadingDialog = DialogBuilder.create().setLayoutId(R.layout.loading_layout)
                .setWidth(100).setHeight(100).setDimAmount(0).setOutCancel(false)
                .show(fragmentManager);
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared after dismissing so that a second call does nothing.
            loadingDialog = null;
        }
    }

    public static void showShare(final Context context, FragmentManager fragmentManager, final ShareInfo shareInfo) {
        // A null shareInfo shows nothing.
        if (shareInfo != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
            // The shared text is the title and the URL joined by one space; the title also serves
            // as the subject and the chooser heading.
            intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + " " + shareInfo.getUrl());
            context.startActivity(Intent.createChooser(intent, shareInfo.getTitle()));
        }
    }
}

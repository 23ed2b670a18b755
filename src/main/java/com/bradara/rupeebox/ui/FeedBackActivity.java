/*
 * Collects a feedback message and an optional contact from two text fields and passes them to a
 * FeedbackPresenter, which reports back through showMessage as a toast. The commit button is
 * guarded by canSubmit, which allows one submission per visit to the screen. It is cleared after a
 * send and set again only in onResume.
 */
package com.bradara.rupeebox.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.domain.FeedBack;
import com.bradara.rupeebox.presenter.FeedbackPresenter;
import com.bradara.rupeebox.share.MessageView;

/**
 * desc:反馈Activity
 */
public class FeedBackActivity extends BaseActivity implements MessageView {

    private FeedbackPresenter presenter;
    private boolean canSubmit = true;
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.ed_feedback_content)
    EditText mEdFeedbackContent;
    @Bind(R.id.ed_feedback_contact)
    EditText mEdFeedbackContact;
    @Bind(R.id.btn_feedback_commit)
    TextView mBtnFeedbackCommit;


    @OnClick({R.id.btn_back, R.id.btn_feedback_commit})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_feedback_commit:
                if (canSubmit) {
                    String content = mEdFeedbackContent.getText().toString().trim();
                    String contact = mEdFeedbackContact.getText().toString().trim();
                    // Both fields are trimmed first, so content made only of spaces counts as
                    // empty and is rejected with a toast while canSubmit stays true. Contact is
                    // never checked and may be sent empty.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show(getString(R.string.input_right_feed_msg));
                    } else {
                        presenter.submitFeedback(new FeedBack(content, contact));
                        // Cleared after the hand-off, so a second tap shows the already-sent toast
                        // until the screen is resumed again.
                        canSubmit = false;
                    }
                } else {
                    ToastUtils.show(getString(R.string.no_reply_feed_back));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        presenter = new FeedbackPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        canSubmit = true;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }
}

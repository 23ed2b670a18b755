/*
 * Loads and edits the user's profile. A loading dialog opens in initView, a UserInfoPresenter is
 * created in initData, and showUserInfo fills the three fields when the data arrives. Saving sends
 * the name and ID-card number to the presenter with the loading dialog up again. showUserInfo or
 * hideLoading closes the dialog, and showError shows messages as toasts.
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
import com.bradara.rupeebox.share.UserInfoView;
import com.bradara.rupeebox.domain.UserInfo;
import com.bradara.rupeebox.presenter.UserInfoPresenter;
import com.bradara.rupeebox.common.DialogHelper;
import com.bradara.rupeebox.common.ToastUtils;

public class UserInfoActivity extends BaseActivity implements UserInfoView {
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.btn_save)
    TextView mBtnSave;
    @Bind(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @Bind(R.id.ed_user_name)
    EditText mEdUserName;
    @Bind(R.id.ed_idCard_num)
    EditText mEdIdCardNum;
    private UserInfoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        // The dialog stays open until showUserInfo or hideLoading dismisses it.
        DialogHelper.showLoading(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        presenter = new UserInfoPresenter(this, this);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The phone number goes into a read-only view. Only the name and ID card can be edited and
        // saved.
        mTvPhoneNum.setText(userInfo.getPhoneNum());
        mEdUserName.setText(userInfo.getName());
        mEdIdCardNum.setText(userInfo.getIdcardNum());
        DialogHelper.dismissLoading();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissLoading();
    }

    @OnClick({R.id.btn_back, R.id.btn_save})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_save:
                String name = mEdUserName.getText().toString().trim();
                String idCard = mEdIdCardNum.getText().toString().trim();
                // Both values are trimmed first, so input of only spaces counts as empty. It then
                // stops with a hint before any request is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                    ToastUtils.show(getString(R.string.input_right_msg));
                    return;
                }
                // The UserInfo sent carries only the name and ID card, and its phone number is
                // left unset.
                UserInfo userInfo= new UserInfo();
                userInfo.setIdcardNum(idCard);
                userInfo.setName(name);
                // The dialog opens before the save call, so the dismiss in showUserInfo or
                // hideLoading has one to close.
                DialogHelper.showLoading(getSupportFragmentManager());
                presenter.saveUserInfo(userInfo);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions. presenter is set in initData, so this relies on
        // initData having run.
        presenter.unsubscribe();
    }
}

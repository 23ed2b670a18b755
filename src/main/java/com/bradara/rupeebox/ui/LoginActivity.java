/*
 * Takes a phone number and password, checks them locally and hands a LoginInfo to a
 * LoginPresenter, which reports back through StatusView. Failures show as a toast through
 * showError, and any call to hideLoading closes the screen. The forgot-password and register
 * buttons both open RegisterActivity, telling it which mode to use through an int extra, and then
 * close this screen.
 */
package com.bradara.rupeebox.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.common.PhoneValidator;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.domain.LoginInfo;
import com.bradara.rupeebox.presenter.LoginPresenter;
import com.bradara.rupeebox.share.StatusView;

/**
 * desc:登录Activity
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, StatusView {

    private LoginPresenter presenter;
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.ed_phone)
    EditText mEdPhone;
    @Bind(R.id.ed_pwd)
    EditText mEdPwd;
    @Bind(R.id.btn_forget_pwd)
    TextView mBtnForgetPwd;
    @Bind(R.id.btn_login)
    TextView mBtnLogin;
    @Bind(R.id.btn_register)
    LinearLayout mBtnRegister;

    private static final String TAG = "LoginActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        presenter = new LoginPresenter(this, this);
    }

    /**
     * Marked both as the View.OnClickListener override and as the bound handler; the binder calls
     * it directly for all four ids.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.btn_login, R.id.btn_register, R.id.btn_forget_pwd})
    public void onClick(View view) {
        String phone, password;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                //登录
                phone = mEdPhone.getText().toString().trim();
                password = mEdPwd.getText().toString().trim();
                // Login goes ahead only when PhoneValidator accepts the trimmed number and the
                // trimmed password is not empty. Either failure shows the same phone-input
                // message, so a valid number with a blank password still reads as a phone error.
                boolean isValidPhone = PhoneValidator.isValidPhone(phone);
                if (isValidPhone && !TextUtils.isEmpty(password))
                    presenter.login(new LoginInfo(phone, password));
                else showError(getString(R.string.input_right_phone));
                break;
            case R.id.btn_forget_pwd:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                // Type 1 here and type 0 for register select RegisterActivity's mode. Because this
                // screen finishes, back from there does not return to login.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                finish();
                break;
            case R.id.btn_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        finish();
    }

}

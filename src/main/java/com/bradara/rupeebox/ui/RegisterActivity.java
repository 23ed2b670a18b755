/*
 * One screen serves both sign-up and password reset, chosen by the intent's integer "type" extra
 * (0 for sign-up, 1 for reset). initView sets the labels, adds the linked agreement text for
 * sign-up, and asks the ad SDK for the advertising ID. The get-code button validates the phone
 * number, asks the RegisterPresenter for a code and starts a SendCodeTimer on that button. The
 * main button checks the password length, then passes a RegisterInfo to register or resetPassword.
 * The presenter answers through the PageView methods.
 */
package com.bradara.rupeebox.ui;

import android.content.Intent;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnDeviceIdsRead;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.share.PageView;
import com.bradara.rupeebox.domain.RegisterInfo;
import com.bradara.rupeebox.presenter.RegisterPresenter;
import com.bradara.rupeebox.common.PhoneValidator;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.view.AgreementSpan;
import com.bradara.rupeebox.view.SendCodeTimer;

import java.util.Locale;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, PageView {
    private static final String TAG = "RegisterActivity";
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.ed_phone)
    EditText mEdPhone;
    @Bind(R.id.get_code)
    TextView mGetCode;
    @Bind(R.id.ed_msg_code)
    EditText mEdMsgCode;
    @Bind(R.id.ed_pwd)
    EditText mEdPwd;
    @Bind(R.id.btn_register)
    TextView mBtnRegister;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_some_questions)
    TextView mBtnQuestion;

    private RegisterPresenter presenter;
    /**
     * Set asynchronously by the advertising-ID callback in initView. It stays null until that
     * callback fires, so a sign-up sent before then carries null.
     */
    private String adId;


    /**
     * 0 means sign-up and 1 means reset. Any other value keeps the layout's own labels, and the
     * main button then does nothing after the length check.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, so the screen opens as sign-up.
        type = getIntent().getIntExtra("type", 0);

        switch (type) {
            case 0:
                mBtnRegister.setText(getString(R.string.register));
                mTvTitle.setText(getString(R.string.register));
                showAgreement();
                break;
            case 1:
                mBtnRegister.setText(getString(R.string.reset_pwd));
                mTvTitle.setText(getString(R.string.reset_pwd));
                // The agreement text is shown only for sign-up, so reset hides the view that holds
                // it.
                mBtnQuestion.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The ID arrives later through this callback, and the result is stored in adId.
        Adjust.getGoogleAdId(RegisterActivity.this,new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                adId = googleAdId;
            }
        });


    }

    /**
     * Builds clickable terms and privacy links inside the app_introduce string. The span offsets
     * are fixed character positions for each language branch, so they must be changed whenever
     * that string's text changes. setSpan throws if an offset passes the string's length.
     */
    private void showAgreement() {
        String str = "";
        // From API 24 the first entry of the locale list is used, and older versions read the
        // default locale. Either way, only the language code is compared with "zh".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            str = LocaleList.getDefault().get(0).getLanguage();
        } else {
            str = Locale.getDefault().getLanguage();
        }

        if (str.equalsIgnoreCase("zh")) {
            String body = getString(R.string.app_introduce);
            SpannableString ss1 = new SpannableString(body);

            String protocol = getString(R.string.introduce);
            AgreementSpan span_protocol = new AgreementSpan(RegisterActivity.this, protocol, "https://api.lendapp.example/terms.html");

            String privacy = getString(R.string.privacy_policy);
            AgreementSpan span_privacy = new AgreementSpan(RegisterActivity.this, privacy, "https://api.lendapp.example/privacy_policy.html");
            // INCLUSIVE_EXCLUSIVE covers the start index and stops before the end index. For
            // example, 12 to 16 links the four characters at indices 12 to 15, and the privacy
            // link runs from 17 to the end of the text.
            ss1.setSpan(span_protocol, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss1.setSpan(span_privacy, 17, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what passes taps on to the spans. Without it the links would
            // show but not respond.
            mBtnQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            mBtnQuestion.setText(ss1);

        } else {
            String body = getString(R.string.app_introduce);
            SpannableString ss1 = new SpannableString(body);

            String protocol = getString(R.string.introduce);
            AgreementSpan span_protocol = new AgreementSpan(RegisterActivity.this,protocol, "https://api.lendapp.example/terms.html");

            String privacy = getString(R.string.privacy_policy);
            AgreementSpan span_privacy = new AgreementSpan(RegisterActivity.this, privacy, "https://api.lendapp.example/privacy_policy.html");
            // In every other language the terms link covers indices 30 to 42 (13 characters), and
            // the privacy link runs from 45 to the end.
            ss1.setSpan(span_protocol, 30, 43, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss1.setSpan(span_privacy, 45, ss1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBtnQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            mBtnQuestion.setText(ss1);
        }


    }

    @Override
    protected void initData() {
        presenter = new RegisterPresenter(this, this);
    }

    @OnClick({R.id.get_code, R.id.btn_register,R.id.btn_some_questions,R.id.btn_back,R.id.btn_back_login})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_login:
                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                finish();
                break;
            case R.id.get_code:
                // Taps are ignored whenever mGetCode is not clickable.
                if (mGetCode.isClickable()) {
                    sendVerifyCode();
                }
                break;
            case R.id.btn_register:
                String phoneNum = mEdPhone.getText().toString().trim();
                String msgCode = mEdMsgCode.getText().toString().trim();
                String pwd = mEdPwd.getText().toString().trim();
                // Only the password is checked here, after trimming, and it must be 4 to 20
                // characters long. For example, "abc" (3 characters) shows the hint and stops. The
                // phone and code go to the presenter unchecked.
                if (!(pwd.length() >= 4 && pwd.length() <= 20)) {
                    ToastUtils.show(getString(R.string.login_pwd));
                    return;
                }
                // Sign-up also sends adId. Reset uses the three-argument RegisterInfo without it.
                if (type == 0) {
                    presenter.register(new RegisterInfo(phoneNum, pwd, msgCode, adId));
                } else if (type == 1) {
                    presenter.resetPassword(new RegisterInfo(phoneNum, pwd, msgCode));
                }
                break;
            default:
                break;

        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The phone number is validated first. If it is invalid, a hint appears and neither the
        // presenter call nor the timer runs.
        String phoneNum = mEdPhone.getText().toString().trim();
        if (!PhoneValidator.isValidPhone(phoneNum)) {
            ToastUtils.show(getString(R.string.input_right_phone));
            return;
        }

        // The presenter method depends on type: sendCode for sign-up, verifyCode for reset. Any
        // other type requests nothing but still starts the timer.
        if (type == 0) {
            presenter.sendCode(phoneNum);
        } else if (type == 1) {
            presenter.verifyCode(phoneNum);
        }

        //开启定时器
        SendCodeTimer sendCode = new SendCodeTimer(this, mGetCode, 60000L, 1000L);
        // The timer gets 60000 ms in total with a tick every 1000 ms, so 60 ticks. It starts right
        // after the request is issued, without waiting for the request's result.
        sendCode.start();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Here hideLoading closes the whole screen instead of hiding an indicator.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions. presenter is set only in initData, so this
        // relies on initData having run.
        presenter.unsubscribe();
    }
}

/*
 * Account screen that shows either a login button or the saved phone number with an exit row, and
 * opens the about, feedback and login screens. Login state is read from SpHelper when the view is
 * built. After that, EventBus login and logout events keep the screen in step; they arrive on the
 * main thread between registration in initView and unregistration in onDestroyView.
 * PersonPresenter, created in initData, requests user info and the H5 link entries, and hands the
 * entries back through showH5Links.
 */
package com.bradara.rupeebox.frag;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseFragment;
import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.DialogHelper;
import com.bradara.rupeebox.common.LoginChecker;
import com.bradara.rupeebox.common.SpHelper;
import com.bradara.rupeebox.contract.H5Callback;
import com.bradara.rupeebox.domain.H5Bean;
import com.bradara.rupeebox.domain.LoginSuccessEvent;
import com.bradara.rupeebox.domain.LogoutEvent;
import com.bradara.rupeebox.presenter.PersonPresenter;
import com.bradara.rupeebox.ui.AboutActivity;
import com.bradara.rupeebox.ui.FeedBackActivity;
import com.bradara.rupeebox.ui.LoginActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment implements H5Callback {

    private PersonPresenter presenter;
    @Bind(R.id.btn_about_us)
    RelativeLayout mBtnAboutUs;
    @Bind(R.id.btn_feedback)
    RelativeLayout mBtnFeedback;
    @Bind(R.id.btn_login)
    TextView mBtnLogin;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.btn_exit)
    RelativeLayout mBtnExit;
    private String aboutUrl;
    private String questionUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Stored preferences supply the state, defaulting to logged out and, when logged in, to an
        // empty phone number if none was saved.
        boolean isLoggedIn = SpHelper.getBoolean(Constants.keyCommonSetting, Constants.keyLoggedIn, false);
        if (isLoggedIn) {
            mBtnLogin.setVisibility(View.GONE);
            mTvPhone.setVisibility(View.VISIBLE);
            String phoneNum = SpHelper.getString(Constants.keyCommonSetting, Constants.keyPhoneNum, "");
            mTvPhone.setText(phoneNum);
            mBtnExit.setVisibility(View.VISIBLE);
        } else {
            mBtnLogin.setVisibility(View.VISIBLE);
            mTvPhone.setVisibility(View.GONE);
            mBtnExit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = new PersonPresenter(getActivity(),this, getActivity().getSupportFragmentManager());
    }

    @OnClick({R.id.btn_about_us, R.id.btn_feedback, R.id.btn_login, R.id.btn_exit})
    public void submit(View v) {
        switch (v.getId()) {
            case R.id.btn_about_us:
                Intent intent=new Intent(getActivity(),AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_feedback:
                getActivity().startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.btn_login:
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_exit:
                // The exit dialog opens only when LoginChecker reports a logged-in user; otherwise
                // nothing more happens here.
                if (LoginChecker.ensureLoggedIn(getActivity())) {
                    DialogHelper.showExitDialog(getActivity().getSupportFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(LoginSuccessEvent event) {
        presenter.loadUserInfo();
        mBtnLogin.setVisibility(View.GONE);
        mTvPhone.setVisibility(View.VISIBLE);
        String phoneNum = SpHelper.getString(Constants.keyCommonSetting, Constants.keyPhoneNum, "");
        mTvPhone.setText(phoneNum);
        mBtnExit.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(LogoutEvent event) {
        mBtnLogin.setVisibility(View.VISIBLE);
        mTvPhone.setVisibility(View.GONE);
        mBtnExit.setVisibility(View.GONE);
    }

    @Override
    public void showH5Links(List<H5Bean> resultData) {
        // Entries are matched on their value and the link is taken from their code. If several
        // entries share a value, the last one wins, and entries matching neither are skipped.
        for (H5Bean bean : resultData) {
            if (bean.getValue().equals("about")){
                aboutUrl = bean.getCode();
            }
            if (bean.getValue().equals("question")){
                questionUrl = bean.getCode();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so a destroyed view no longer receives login
        // or logout events.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Edits the user's bank name and card number. Save trims both inputs and passes them to the
 * presenter as a BankInfo only when both are non-empty; otherwise a toast asks for valid input.
 * The presenter, created with this activity as its BankView, can fill the inputs through
 * showBankInfo and report failures through showError, and it is told to unsubscribe when the
 * activity is destroyed.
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
import com.bradara.rupeebox.domain.BankInfo;
import com.bradara.rupeebox.common.ToastUtils;
import com.bradara.rupeebox.presenter.BankInfoPresenter;
import com.bradara.rupeebox.share.BankView;

public class BankInfoActivity extends BaseActivity implements BankView {
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.ed_bank_name)
    EditText mEdBankName;
    @Bind(R.id.ed_bank_num)
    EditText mEdBankNum;
    @Bind(R.id.btn_save)
    TextView mBtnSave;
    private BankInfoPresenter presenter;

    @OnClick({R.id.btn_back, R.id.btn_save})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_save:
                String name = mEdBankName.getText().toString().trim();
                String num = mEdBankNum.getText().toString().trim();
                // Checked after trimming, so whitespace-only input counts as empty: a name of "  "
                // with number "1234" shows the toast and saves nothing.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(num)) {
                    presenter.saveInfo(new BankInfo(name, num));
                } else {
                    ToastUtils.show(getString(R.string.input_right_msg));
                }
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        presenter = new BankInfoPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    public void showBankInfo(BankInfo info) {
        // Each field is set only when the incoming value is non-empty, so a blank card number or
        // bank name leaves whatever is already in that input.
        if (!TextUtils.isEmpty(info.getBankCardNum())) {
            mEdBankNum.setText(info.getBankCardNum());
        }
        if (!TextUtils.isEmpty(info.getBankName())) {
            mEdBankName.setText(info.getBankName());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}

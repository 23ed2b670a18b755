package com.bradara.rupeebox.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.share.ShareView;
import com.bradara.rupeebox.domain.ShareInfo;
import com.bradara.rupeebox.presenter.SharePresenter;
import com.bradara.rupeebox.common.DialogHelper;
import com.bradara.rupeebox.common.ImageUtils;

/**
 * Shows a QR code image and shares the info that SharePresenter delivers.
 */
public class QRCodeActivity extends BaseActivity implements ShareView {
    private SharePresenter presenter;

    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @Bind(R.id.btn_share)
    TextView mBtnShare;
    private ShareInfo shareInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The loading dialog opened here is dismissed in showQrCode; showShare leaves it up.
        DialogHelper.showLoading(getSupportFragmentManager());
        presenter = new SharePresenter(this, this);
    }

    @OnClick({R.id.btn_back,R.id.btn_share})
    public void clickEvent(View v){
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                // shareInfo stays null until showShare runs, so an early tap passes null to
                // DialogHelper.showShare.
                DialogHelper.showShare(QRCodeActivity.this,getSupportFragmentManager(),shareInfo);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set in initData. super.onDestroy runs first, then the presenter's
        // subscriptions are released.
        presenter.unsubscribeAll();
    }

    @Override
    public void showQrCode(String imgUrl) {
        DialogHelper.dismissLoading();
        // imgUrl is handed to ImageUtils.loadBitmap, and the result is shown as the QR image.
        Bitmap bitmap = ImageUtils.loadBitmap(imgUrl);
        mIvQrCode.setImageBitmap(bitmap);
    }

    @Override
    public void showShare(ShareInfo shareInfo) {
        this.shareInfo  = shareInfo;
    }
}

/*
 * Shows the app's version and lets the user leave the screen or open the privacy policy or terms
 * pages. Both rows launch H5Activity with a "title" extra taken from a string resource and a fixed
 * "weburl" extra, the same keys DetailAct sends. A presenter is created in initData with this
 * activity as its EmptyView.
 */
package com.bradara.rupeebox.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.common.AppHelper;
import com.bradara.rupeebox.presenter.AboutPresenter;
import com.bradara.rupeebox.share.EmptyView;

public class AboutActivity extends BaseActivity implements EmptyView {
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.tv_version)
    TextView mTvVersion;

    private AboutPresenter presenter;

    @OnClick({R.id.btn_back, R.id.rl_privacy, R.id.rl_terms})
    public void clickEvent(View view) {
        // One handler serves all three views in the @OnClick list and branches on the clicked
        // view's ID, so an ID added to that list without a case here does nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_privacy: {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("title", getString(R.string.privacy_policy));
                intent.putExtra("weburl", "https://api.lender.example/privacy_policy.html");
                startActivity(intent);
                break;
            }
            case R.id.rl_terms: {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("title", getString(R.string.introduce));
                intent.putExtra("weburl", "https://api.lender.example/terms.html");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void initView() {
        // Relies on mTvVersion already being bound when initView runs.
        mTvVersion.setText(AppHelper.getVersionName(this));
    }

    @Override
    protected void initData() {
        presenter = new AboutPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}

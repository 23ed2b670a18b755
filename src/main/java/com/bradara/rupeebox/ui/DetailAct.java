/*
 * Loads one item's details by the "id" intent extra and shows them, then lets the user open its
 * web page or share it. initData shows a loading dialog and builds the presenter with that id;
 * showDetail or hideLoading dismiss the dialog. showDetail also keeps the DetailBean that the
 * borrow and share buttons read, so both buttons behave differently before the details arrive.
 */
package com.bradara.rupeebox.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.base.BaseActivity;
import com.bradara.rupeebox.presenter.DetailPresenter;
import com.bradara.rupeebox.share.DetailView;
import com.bradara.rupeebox.domain.DetailBean;
import com.bradara.rupeebox.domain.ShareInfo;
import com.bradara.rupeebox.common.Constants;
import com.bradara.rupeebox.common.DialogHelper;
import com.bradara.rupeebox.common.HtmlUtils;
import com.bradara.rupeebox.common.ToastUtils;

public class DetailAct extends BaseActivity implements DetailView {
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.btn_share)
    ImageView mBtnShare;
    @Bind(R.id.iv_logo)
    ImageView mIvLogo;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_edu)
    TextView mTvEdu;
    @Bind(R.id.tv_qixian)
    TextView mTvQixian;
    @Bind(R.id.tv_lilv)
    TextView mTvLilv;
    @Bind(R.id.tv_condition)
    TextView mTvCondition;
    @Bind(R.id.lay_base)
    RelativeLayout mLayBase;
    @Bind(R.id.lay_zhima)
    RelativeLayout mLayZhima;
    @Bind(R.id.lay_phone)
    RelativeLayout mLayPhone;
    @Bind(R.id.layout_shenfen)
    RelativeLayout mLayoutShenfen;
    @Bind(R.id.btn_borrow)
    TextView mBtnBorrow;
    private String detailId;
    private DetailPresenter presenter;
    private DetailBean detailBean;

    @Override
    protected void initView() {
        // May be null if the extra is missing; initData passes it to the presenter as is, so it
        // must be read first.
        detailId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        // The dialog stays up until showDetail or hideLoading runs; showError only shows a toast.
        DialogHelper.showLoading(getSupportFragmentManager());
        presenter = new DetailPresenter(this, this, detailId);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showDetail(DetailBean detailBean) {
        DialogHelper.dismissLoading();
        this.detailBean = detailBean;
        // Picasso shows the launcher icon until the image at getImgUrl loads into the logo view.
        Picasso.with(this)
                .load(detailBean.getImgUrl())
                .placeholder(R.mipmap.ic_launcher)
                .into(mIvLogo);
        mTvName.setText(detailBean.getAppName());
        // The app name fills both the name and the title text.
        mTvTitle.setText(detailBean.getAppName());
        mTvDesc.setText(detailBean.getAppDesc());
        mTvCount.setText(HtmlUtils.formatApplyCount(detailBean.getSuccess()));
        mTvEdu.setText(detailBean.getQuota());
        mTvQixian.setText(detailBean.getTerm());
        mTvLilv.setText(detailBean.getInterest());
        mTvCondition.setText(detailBean.getConditions());
        // Rows are toggled only when means is non-empty; otherwise they keep the visibility set by
        // the layout. Each row checks for one character, so means "02" shows the base and phone
        // rows and hides the shenfen and zhima rows.
        if (!TextUtils.isEmpty(detailBean.getMeans())) {
            mLayBase.setVisibility(detailBean.getMeans().contains("0") ? View.VISIBLE : View.GONE);
            mLayoutShenfen.setVisibility(detailBean.getMeans().contains("3") ? View.VISIBLE : View.GONE);
            mLayPhone.setVisibility(detailBean.getMeans().contains("2") ? View.VISIBLE : View.GONE);
            mLayZhima.setVisibility(detailBean.getMeans().contains("1") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissLoading();
    }

    @OnClick({R.id.btn_back, R.id.btn_borrow, R.id.btn_share})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_borrow:
                // Details may not have loaded yet
                if (detailBean != null) {
                    Intent intent = new Intent(DetailAct.this, H5Activity.class);
                    // H5Activity receives the item's app URL and name under the same "weburl" and
                    // "title" keys that AboutActivity uses.
                    intent.putExtra("weburl", detailBean.getAppUrl());
                    intent.putExtra("title", detailBean.getAppName());
                    startActivity(intent);
                    // Finishing here removes this screen from the back stack, so leaving the web
                    // page returns past it.
                    finish();
                }
                break;
            case R.id.btn_share:
                // Before details load, sharing falls back to the fixed Constants.shareInfo instead
                // of this item's link, title, description and image.
                if (detailBean != null) {
                    DialogHelper.showShare(this, getSupportFragmentManager(), new ShareInfo(detailBean.getAppUrl(), detailBean.getAppTitle(), detailBean.getAppDesc()
                            , "", detailBean.getImgUrl()));
                } else {
                    DialogHelper.showShare(this, getSupportFragmentManager(), Constants.shareInfo);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.detail_act;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}

/*
 * Binds the views of a SortAdapter row holder from the row view by id: a logo ImageView and six
 * TextViews, one of which is the apply button. unbind nulls every one of the seven fields.
 */
package com.bradara.rupeebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;

public class SortAdapter$ViewHolder$$ViewBinder<T extends SortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field name when the item layout lacks that id, so
        // renaming an id in the layout must be matched here and in the holder's @Bind annotation.
        target.mIvLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'"), R.id.iv_logo, "field 'mIvLogo'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'"), R.id.tv_desc, "field 'mTvDesc'");
        // btn_apply is cast to TextView, so the layout view must be a TextView or a subclass of
        // it, such as Button.
        target.mBtnApply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply'"), R.id.btn_apply, "field 'mBtnApply'");
        target.mTvRound = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_round, "field 'mTvRound'"), R.id.tv_round, "field 'mTvRound'");
        target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mTvLilv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lilv, "field 'mTvLilv'"), R.id.tv_lilv, "field 'mTvLilv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to its row views.
        target.mIvLogo = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mBtnApply = null;
        target.mTvRound = null;
        target.mTvTime = null;
        target.mTvLilv = null;
    }
}

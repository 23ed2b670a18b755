/*
 * Wires a HotAdapter.ViewHolder to its row layout. bind looks up seven required views by id (the
 * logo image, title, description, apply button and the round, time and lilv text views) and casts
 * each into the matching holder field, while unbind sets all seven fields back to null. Each
 * lookup names both the id and the field it fills, and every lookup is required, so the layout
 * given to the holder has to contain all seven ids.
 */
package com.bradara.rupeebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;

public class HotAdapter$ViewHolder$$ViewBinder<T extends HotAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply'");
    target.mBtnApply = finder.castView(view, R.id.btn_apply, "field 'mBtnApply'");
    view = finder.findRequiredView(source, R.id.tv_round, "field 'mTvRound'");
    target.mTvRound = finder.castView(view, R.id.tv_round, "field 'mTvRound'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_lilv, "field 'mTvLilv'");
    target.mTvLilv = finder.castView(view, R.id.tv_lilv, "field 'mTvLilv'");
  }

  @Override public void unbind(T target) {
    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mBtnApply = null;
    target.mTvRound = null;
    target.mTvTime = null;
    target.mTvLilv = null;
  }
}

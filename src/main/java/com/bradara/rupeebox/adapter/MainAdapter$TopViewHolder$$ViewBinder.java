/*
 * Attaches a MainAdapter.TopViewHolder to the header view. bind finds the banner, the three
 * LinearLayout entries ll_height_pass, ll_arrow and ll_new, and the tv_all text view, and casts
 * each into its field, while unbind nulls all five fields. Every lookup is required, so the header
 * layout has to include all five ids.
 */
package com.bradara.rupeebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;
import com.youth.banner.Banner;

public class MainAdapter$TopViewHolder$$ViewBinder<T extends MainAdapter.TopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.ll_height_pass, "field 'mLlHeightPass'");
    target.mLlHeightPass = finder.castView(view, R.id.ll_height_pass, "field 'mLlHeightPass'");
    view = finder.findRequiredView(source, R.id.ll_arrow, "field 'mLlArrow'");
    target.mLlArrow = finder.castView(view, R.id.ll_arrow, "field 'mLlArrow'");
    view = finder.findRequiredView(source, R.id.ll_new, "field 'mLlNew'");
    target.mLlNew = finder.castView(view, R.id.ll_new, "field 'mLlNew'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
  }

  @Override public void unbind(T target) {
    target.mBanner = null;
    target.mLlHeightPass = null;
    target.mLlArrow = null;
    target.mLlNew = null;
    target.mTvAll = null;
  }
}

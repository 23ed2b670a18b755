/*
 * Binds every view DetailAct uses, from the logo and text fields to four RelativeLayout rows, into
 * the target's fields by ID. The back, share and borrow buttons are both stored and given click
 * listeners that all call submit, which branches on the view ID. Each listener is a Butter Knife
 * DebouncingOnClickListener, which drops a click delivered before the main thread runs the
 * re-enable step posted after the previous click. unbind nulls every one of the sixteen fields.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class DetailAct$$ViewBinder<T extends com.bradara.rupeebox.ui.DetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up once and used for both the field and the listener, so they refer to
    // the same object; a missing btn_back makes bind fail with this description.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'submit'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'submit'");
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Views bound without listeners are only displayed or toggled by DetailAct; a wrong view type
    // under any of these IDs makes castView fail during bind.
    target.mIvLogo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'"), R.id.iv_logo, "field 'mIvLogo'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'"), R.id.tv_desc, "field 'mTvDesc'");
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mTvEdu = finder.castView(finder.findRequiredView(source, R.id.tv_edu, "field 'mTvEdu'"), R.id.tv_edu, "field 'mTvEdu'");
    target.mTvQixian = finder.castView(finder.findRequiredView(source, R.id.tv_qixian, "field 'mTvQixian'"), R.id.tv_qixian, "field 'mTvQixian'");
    target.mTvLilv = finder.castView(finder.findRequiredView(source, R.id.tv_lilv, "field 'mTvLilv'"), R.id.tv_lilv, "field 'mTvLilv'");
    target.mTvCondition = finder.castView(finder.findRequiredView(source, R.id.tv_condition, "field 'mTvCondition'"), R.id.tv_condition, "field 'mTvCondition'");
    // These four rows are shown or hidden by showDetail according to the means string.
    target.mLayBase = finder.castView(finder.findRequiredView(source, R.id.lay_base, "field 'mLayBase'"), R.id.lay_base, "field 'mLayBase'");
    target.mLayZhima = finder.castView(finder.findRequiredView(source, R.id.lay_zhima, "field 'mLayZhima'"), R.id.lay_zhima, "field 'mLayZhima'");
    target.mLayPhone = finder.castView(finder.findRequiredView(source, R.id.lay_phone, "field 'mLayPhone'"), R.id.lay_phone, "field 'mLayPhone'");
    target.mLayoutShenfen = finder.castView(finder.findRequiredView(source, R.id.layout_shenfen, "field 'mLayoutShenfen'"), R.id.layout_shenfen, "field 'mLayoutShenfen'");
    // The borrow button is bound last; like back and share, it both fills a field and calls
    // submit.
    view = finder.findRequiredView(source, R.id.btn_borrow, "field 'mBtnBorrow' and method 'submit'");
    target.mBtnBorrow = finder.castView(view, R.id.btn_borrow, "field 'mBtnBorrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBtnBack = null;
    target.mBtnShare = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvCount = null;
    target.mTvEdu = null;
    target.mTvQixian = null;
    target.mTvLilv = null;
    target.mTvCondition = null;
    target.mLayBase = null;
    target.mLayZhima = null;
    target.mLayPhone = null;
    target.mLayoutShenfen = null;
    target.mBtnBorrow = null;
  }
}

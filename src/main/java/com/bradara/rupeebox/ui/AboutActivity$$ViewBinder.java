/*
 * Wires AboutActivity to its layout: each required view is looked up by ID, the back button and
 * version text are stored in the target's fields, and clicks on back, terms and privacy all go to
 * the single clickEvent method, which tells them apart by view ID. unbind clears only the two
 * stored fields.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class AboutActivity$$ViewBinder<T extends com.bradara.rupeebox.ui.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, quoting this description text, if the ID is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickEvent'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.mTvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'"), R.id.tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.rl_terms, "method 'clickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privacy, "method 'clickEvent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBtnBack = null;
    target.mTvVersion = null;
  }
}

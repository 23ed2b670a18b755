/*
 * Binds CreditListActivity's back button, title, list and swipe-to-load layout to the target's
 * fields by ID and sends back-button clicks to its back method. The other three views get no
 * listeners here; the activity registers the swipe listeners itself in initView. unbind nulls all
 * four fields, and a missing or wrongly typed view makes findRequiredView or castView fail during
 * bind.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class CreditListActivity$$ViewBinder<T extends com.bradara.rupeebox.ui.CreditListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeLoadRefreshRoot = finder.castView(finder.findRequiredView(source, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'"), R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.swipeTarget = null;
    target.swipeLoadRefreshRoot = null;
  }
}

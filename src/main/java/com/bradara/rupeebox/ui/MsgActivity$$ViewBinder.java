/*
 * Connects the message screen's layout to MsgActivity. bind looks up five views by id and stores
 * each one in the activity's field, and it wires the back button to click. unbind clears the same
 * five fields. Each lookup goes through findRequiredView, so if the layout lacks any of these ids,
 * bind throws instead of leaving a field null.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class MsgActivity$$ViewBinder<T extends MsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
    target.swipeLoadRefreshRoot = finder.castView(view, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'click'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // The listener goes on the back button's view, which was just looked up. The debouncing
    // wrapper drops rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field is what lets MsgActivity's own null checks detect that the views
    // are gone after unbinding.
    target.swipeTarget = null;
    target.swipeLoadRefreshRoot = null;
    target.mRootView = null;
    target.mBtnBack = null;
    target.mTvTitle = null;
  }
}

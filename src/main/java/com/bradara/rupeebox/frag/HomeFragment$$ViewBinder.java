/*
 * Looks up the list and the pull-to-refresh layout that HomeFragment needs, stores them in its
 * fields, and sends share button clicks to its click method. Each lookup is required, so a layout
 * missing one of these ids fails during bind instead of leaving a null field. Unbind clears the
 * two fields again.
 */
package com.bradara.rupeebox.frag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

/**
 * 首页
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
    target.swipeLoadRefreshRoot = finder.castView(view, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
    view = finder.findRequiredView(source, R.id.btn_share, "method 'click'");
    // The debouncing listener drops repeat taps that arrive before the next frame, so click runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeLoadRefreshRoot = null;
  }
}

/*
 * Finds the list and the refresh layout in NaviFragment's view and assigns them to its fields,
 * failing during bind if either id is missing. Unbind sets both back to null.
 */
package com.bradara.rupeebox.frag;

import android.view.View;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;

public class NaviFragment$$ViewBinder<T extends NaviFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
    target.swipeLoadRefreshRoot = finder.castView(view, R.id.swipe_load_refresh_root, "field 'swipeLoadRefreshRoot'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeLoadRefreshRoot = null;
  }
}

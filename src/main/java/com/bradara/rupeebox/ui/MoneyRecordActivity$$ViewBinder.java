/*
 * Attaches the record list screen's back button, RecyclerView and SwipeToLoadLayout to a
 * MoneyRecordActivity's fields, and sends back-button taps to clickEvent through a debounced
 * listener. A missing id or a wrong widget type makes bind fail immediately with the field
 * description. unbind clears the three fields.
 */
package com.bradara.rupeebox.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bradara.rupeebox.R;

public class MoneyRecordActivity$$ViewBinder<T extends MoneyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickEvent'");
    target.mBtnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // Bound as the list of records; its layout manager and adapter are set later in initView.
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = (View) finder.findRequiredView(source, R.id.swipe_load_refresh_root, "field 'mSwipeLoadRefreshRoot'");
    target.mSwipeLoadRefreshRoot = (SwipeToLoadLayout) finder.castView(view, R.id.swipe_load_refresh_root, "field 'mSwipeLoadRefreshRoot'");
  }

  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mSwipeTarget = null;
    target.mSwipeLoadRefreshRoot = null;
  }
}

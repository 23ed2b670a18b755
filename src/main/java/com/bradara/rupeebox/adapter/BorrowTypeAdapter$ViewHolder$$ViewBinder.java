/*
 * Connects a BorrowTypeAdapter.ViewHolder to its row view: bind looks up the required R.id.tag
 * view and casts it into tvContent, and unbind clears that field so the holder no longer
 * references the view.
 */
package com.bradara.rupeebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;

public class BorrowTypeAdapter$ViewHolder$$ViewBinder<T extends BorrowTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tag, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
  }
}

/*
 * Binds a MsgAdapter.ViewHolder to its message row: bind finds the required tv_title, tv_time and
 * tv_content views and casts them into mTvTitle, mTvTime and mTvContent, and unbind sets those
 * three fields to null so the holder drops its view references.
 */
package com.bradara.rupeebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;

public class MsgAdapter$ViewHolder$$ViewBinder<T extends MsgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}

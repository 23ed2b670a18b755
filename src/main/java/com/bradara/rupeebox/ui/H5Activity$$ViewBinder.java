/*
 * Attaches the web screen's WebView, progress bar, back button and title text to an H5Activity's
 * fields, and wires only the back button to back through a debounced listener. Each lookup fails
 * at bind time if its id is missing from the layout or the view has another type. unbind clears
 * all four fields but leaves the listener on the view.
 */
package com.bradara.rupeebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = (View) finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'back'");
    target.mBtnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mProgressbar = null;
    target.mBtnBack = null;
    target.mTvTitle = null;
  }
}

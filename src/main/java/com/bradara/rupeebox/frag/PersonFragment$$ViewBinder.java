/*
 * Binds PersonFragment's five views by id into its fields and sends clicks on the about, feedback,
 * login and exit rows to its single submit method, which tells them apart by view id. The phone
 * text view gets a field but no listener. Every lookup is required, so a missing id fails during
 * bind. Unbind nulls all five fields.
 */
package com.bradara.rupeebox.frag;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, so the description names both for the
    // error message raised when the view is missing.
    view = finder.findRequiredView(source, R.id.btn_about_us, "field 'mBtnAboutUs' and method 'submit'");
    target.mBtnAboutUs = finder.castView(view, R.id.btn_about_us, "field 'mBtnAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_feedback, "field 'mBtnFeedback' and method 'submit'");
    target.mBtnFeedback = finder.castView(view, R.id.btn_feedback, "field 'mBtnFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'submit'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Display only; taps on the phone number never reach submit.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'submit'");
    target.mBtnExit = finder.castView(view, R.id.btn_exit, "field 'mBtnExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBtnAboutUs = null;
    target.mBtnFeedback = null;
    target.mBtnLogin = null;
    target.mTvPhone = null;
    target.mBtnExit = null;
  }
}

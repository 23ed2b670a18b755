/*
 * Copies five views from the layout into UserInfoActivity's fields in bind, and clears the same
 * five in unbind. The phone number view is a plain TextView, while the name and ID-card views are
 * EditTexts that castView must match.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

/**
 * Binds UserInfoActivity's views. Both buttons route into clickEvent, which dispatches on id.
 * findRequiredView throws if any id is missing from the layout.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickEvent'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // Debouncing drops rapid repeat taps before clickEvent sees them, which also applies to the
    // save button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'clickEvent'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    target.mTvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'mTvPhoneNum'");
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'mEdUserName'");
    target.mEdUserName = finder.castView(view, R.id.ed_user_name, "field 'mEdUserName'");
    view = finder.findRequiredView(source, R.id.ed_idCard_num, "field 'mEdIdCardNum'");
    target.mEdIdCardNum = finder.castView(view, R.id.ed_idCard_num, "field 'mEdIdCardNum'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the activity from holding the unbound layout's views.
    target.mBtnBack = null;
    target.mBtnSave = null;
    target.mTvPhoneNum = null;
    target.mEdUserName = null;
    target.mEdIdCardNum = null;
  }
}

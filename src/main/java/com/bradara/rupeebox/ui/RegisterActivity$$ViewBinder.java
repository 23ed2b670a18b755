/*
 * Binds the shared register and reset-password layout to RegisterActivity. Eight views are stored
 * in fields, and five clickable views are routed to the activity's onClick through debouncing
 * listeners. One of those five, the back-to-login view, has no field. Because onClick dispatches
 * on the view id, every listener can call the same method.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
    target.mEdPhone = finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
    // The code button is debounced here, and RegisterActivity also ignores its taps whenever it is
    // not clickable.
    view = finder.findRequiredView(source, R.id.get_code, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = finder.castView(view, R.id.get_code, "field 'mGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_msg_code, "field 'mEdMsgCode'");
    target.mEdMsgCode = finder.castView(view, R.id.ed_msg_code, "field 'mEdMsgCode'");
    view = finder.findRequiredView(source, R.id.ed_pwd, "field 'mEdPwd'");
    target.mEdPwd = finder.castView(view, R.id.ed_pwd, "field 'mEdPwd'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This view holds the agreement text, whose link spans respond to taps. Its click still goes
    // to onClick, but onClick has no case for this id, so the click itself does nothing there.
    view = finder.findRequiredView(source, R.id.btn_some_questions, "field 'mBtnQuestion' and method 'onClick'");
    target.mBtnQuestion = finder.castView(view, R.id.btn_some_questions, "field 'mBtnQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up only to attach a listener, so it has no field and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the eight fields set in bind.
    target.mBtnBack = null;
    target.mEdPhone = null;
    target.mGetCode = null;
    target.mEdMsgCode = null;
    target.mEdPwd = null;
    target.mBtnRegister = null;
    target.mTvTitle = null;
    target.mBtnQuestion = null;
  }
}

/*
 * Attaches the login screen's six views to a LoginActivity's fields and routes four of them to its
 * single onClick method: back, forgot password, log in and register. Each id must exist in the
 * layout and match the field's widget type, or binding fails at once with the given description.
 * The two text fields get no listener. unbind clears all six fields, but the click listeners stay
 * on the views.
 */
package com.bradara.rupeebox.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // Every clickable view gets its own debounced listener that forwards the tapped view. onClick
    // therefore has to branch on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
    target.mEdPhone = (EditText) finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
    view = (View) finder.findRequiredView(source, R.id.ed_pwd, "field 'mEdPwd'");
    target.mEdPwd = (EditText) finder.castView(view, R.id.ed_pwd, "field 'mEdPwd'");
    view = (View) finder.findRequiredView(source, R.id.btn_forget_pwd, "field 'mBtnForgetPwd' and method 'onClick'");
    target.mBtnForgetPwd = (TextView) finder.castView(view, R.id.btn_forget_pwd, "field 'mBtnForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = (TextView) finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    // The register target is cast to a LinearLayout, so the whole container receives the tap.
    target.mBtnRegister = (LinearLayout) finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mEdPhone = null;
    target.mEdPwd = null;
    target.mBtnForgetPwd = null;
    target.mBtnLogin = null;
    target.mBtnRegister = null;
  }
}

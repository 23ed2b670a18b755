/*
 * Binds BankInfoActivity's back and save buttons and its two text inputs to the target's fields,
 * and sends clicks on both buttons to clickEvent. Each listener is a Butter Knife
 * DebouncingOnClickListener, which drops a click delivered before the main thread runs the
 * re-enable step it posts after the previous click. unbind nulls all four fields.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class BankInfoActivity$$ViewBinder<T extends com.bradara.rupeebox.ui.BankInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickEvent'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'clickEvent'");
    // castView fails if the view found under btn_save is not the declared field type.
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.mEdBankName = finder.castView(finder.findRequiredView(source, R.id.ed_bank_name, "field 'mEdBankName'"), R.id.ed_bank_name, "field 'mEdBankName'");
    target.mEdBankNum = finder.castView(finder.findRequiredView(source, R.id.ed_bank_num, "field 'mEdBankNum'"), R.id.ed_bank_num, "field 'mEdBankNum'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnBack = null;
    target.mBtnSave = null;
    target.mEdBankName = null;
    target.mEdBankNum = null;
  }
}

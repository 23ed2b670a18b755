/*
 * Binds QRCodeActivity's back button, QR image and share button from the layout. Both buttons
 * reach clickEvent through debouncing listeners, and clickEvent tells them apart by view id. A
 * missing id makes bind throw, and unbind nulls the three fields.
 */
package com.bradara.rupeebox.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickEvent'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'");
    target.mIvQrCode = finder.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'clickEvent'");
    // castView casts to the field's declared type, so the layout's share view must be a TextView
    // or a subclass of it.
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all three fields set in bind.
    target.mBtnBack = null;
    target.mIvQrCode = null;
    target.mBtnShare = null;
  }
}

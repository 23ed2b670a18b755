/*
 * Finds the splash image view by id when bound, failing through findRequiredView if it is absent,
 * and nulls the field on unbind.
 */
package com.bradara.rupeebox;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_splash, "field 'mIvSplash'");
        target.mIvSplash = (ImageView) finder.castView(view, R.id.iv_splash, "field 'mIvSplash'");
    }

    @Override
    public void unbind(T target) {
        target.mIvSplash = null;
    }
}

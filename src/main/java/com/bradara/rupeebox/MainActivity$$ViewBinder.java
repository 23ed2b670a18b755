/*
 * Finds the content frame and bottom navigation bar by id when bound, failing through
 * findRequiredView if either is absent, and nulls both fields on unbind so the activity no longer
 * holds the views.
 */
package com.bradara.rupeebox;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is used in the error text if the view is missing or has the wrong
        // type.
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = (FrameLayout) finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'commonTab'");
        target.commonTab = (BottomNavigationBar) finder.castView(view, R.id.tabs, "field 'commonTab'");
    }

    @Override
    public void unbind(T target) {
        target.content = null;
        target.commonTab = null;
    }
}

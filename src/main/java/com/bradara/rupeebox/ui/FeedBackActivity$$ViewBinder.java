/*
 * Attaches the feedback screen's views to a FeedBackActivity's fields and routes its two buttons
 * to clickEvent. bind looks up each required id in the source, casts the view to the field's
 * widget type and stores it; unbind later clears the same four fields. Both click routes call the
 * same method, so clickEvent must tell them apart by view id.
 */
package com.bradara.rupeebox.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradara.rupeebox.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description when the id is absent from the
    // layout. A renamed or removed view therefore shows up at bind time rather than as a later
    // null field.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickEvent'");
    target.mBtnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ed_feedback_content, "field 'mEdFeedbackContent'");
    target.mEdFeedbackContent = (EditText) finder.castView(view, R.id.ed_feedback_content, "field 'mEdFeedbackContent'");
    view = (View) finder.findRequiredView(source, R.id.ed_feedback_contact, "field 'mEdFeedbackContact'");
    target.mEdFeedbackContact = (EditText) finder.castView(view, R.id.ed_feedback_contact, "field 'mEdFeedbackContact'");
    view = (View) finder.findRequiredView(source, R.id.btn_feedback_commit, "field 'mBtnFeedbackCommit' and method 'clickEvent'");
    target.mBtnFeedbackCommit = (TextView) finder.castView(view, R.id.btn_feedback_commit, "field 'mBtnFeedbackCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mEdFeedbackContent = null;
    target.mEdFeedbackContact = null;
    target.mBtnFeedbackCommit = null;
  }
}

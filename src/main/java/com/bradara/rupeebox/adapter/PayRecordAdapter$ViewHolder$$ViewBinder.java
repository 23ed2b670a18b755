/*
 * Binds the time and money TextViews of a PayRecordAdapter row holder from the row view by id, and
 * clears both fields on unbind so the holder no longer holds the views.
 */
package com.bradara.rupeebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.rupeebox.R;

public class PayRecordAdapter$ViewHolder$$ViewBinder<T extends PayRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when the row layout lacks the id, so
        // tv_time and tv_money must both exist in it.
        target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mTvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'"), R.id.tv_money, "field 'mTvMoney'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTime = null;
        target.mTvMoney = null;
    }
}

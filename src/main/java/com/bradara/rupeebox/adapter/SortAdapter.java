/*
 * Shows credit products in a RecyclerView. Rows come from the sort_bottom_item layout, and binding
 * copies a CreditBean's description, logo URL, name, range, term and interest into the holder.
 * Both the apply button and the whole row call applyCredit. That call acts only when
 * LoginChecker.ensureLoggedIn returns true: it then calls AppHelper.openAppPage and sends the
 * product id through AppHelper.uploadStaticData. setCredits replaces the owned list and
 * appendCredits extends it, and each is followed by a full redraw.
 */
package com.bradara.rupeebox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.common.AppHelper;
import com.bradara.rupeebox.common.LoginChecker;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
	private Context context;
	private List<CreditBean> credits = new ArrayList<>();
	
	public SortAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
		// 给ViewHolder设置布局文件
		View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.sort_bottom_item, parent, false);
        return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// 给ViewHolder设置元素
		final CreditBean credit = credits.get(position);
		holder.mTvDesc.setText(credit.getAppDesc());
		// Picasso loads the logo in the background and shows the launcher icon until the image
		// arrives.
		Picasso.with(context).load(credit.getImgUrl()).placeholder(R.mipmap.ic_launcher).into(holder.mIvLogo);
		holder.mTvTitle.setText(credit.getAppName());
		holder.mTvRound.setText(credit.getBorrowRange());
		holder.mTvTime.setText(credit.getBorrowTerm());
		holder.mTvLilv.setText(credit.getInterest());
		// credit is final so that the anonymous listeners can capture it. Both listeners are set
		// again on every bind, so a recycled holder always acts on its current item.
		holder.mBtnApply.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				applyCredit(credit);
			}
		});
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				applyCredit(credit);
			}
		});
	}
	
	/**
	 * The page is opened before the id is uploaded, and neither call runs when the login check
	 * fails.
	 */
	private void applyCredit(CreditBean credit) {
		if(LoginChecker.ensureLoggedIn(context)) {
			// The com.android.vending package name is passed to AppHelper.openAppPage as its third
			// argument.
			AppHelper.openAppPage(context, credit, "com.android.vending");
			AppHelper.uploadStaticData(context, credit.getId());
		}
	}
	
	public void appendCredits(List<CreditBean> credits) {
		this.credits.addAll(credits);
		notifyDataSetChanged();
	}
	
	public void setCredits(List<CreditBean> credits) {
		this.credits.clear();
		this.credits.addAll(credits);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return credits.size();
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.iv_logo)
		ImageView mIvLogo;
		@Bind(R.id.tv_title)
		TextView mTvTitle;
		@Bind(R.id.tv_desc)
		TextView mTvDesc;
		@Bind(R.id.btn_apply)
		TextView mBtnApply;
		@Bind(R.id.tv_round)
		TextView mTvRound;
		@Bind(R.id.tv_time)
		TextView mTvTime;
		@Bind(R.id.tv_lilv)
		TextView mTvLilv;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}

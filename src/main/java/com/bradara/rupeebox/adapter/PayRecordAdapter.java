/*
 * Shows pay records in a RecyclerView. Each row is inflated from the pay-record item layout and
 * wrapped in a ViewHolder whose views are bound by id. Binding fills the row with the amount plus
 * the 元 suffix and the pay date. setRecords replaces the one owned list and appendRecords extends
 * it, and each then redraws all rows.
 */
package com.bradara.rupeebox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.domain.PayRecord;

import java.util.ArrayList;
import java.util.List;

public class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {
	private Context context;
	private List<PayRecord> records;
	
	public PayRecordAdapter(Context context) {
		this.context = context;
		records = new ArrayList<>();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_payrecord_layout, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int i) {
		PayRecord record = records.get(i);
		// Concatenation turns the amount into text whatever its type, so an amount of 12 shows as
		// 12元.
		viewHolder.mTvMoney.setText(record.getPayMoney() + "元");
		viewHolder.mTvTime.setText(record.getPayDate());
	}
	
	public void setRecords(List<PayRecord> records) {
		// The entries are copied into the owned list instead of keeping the caller's list, so
		// later changes to the argument do not reach the adapter until the next set or append.
		this.records.clear();
		this.records.addAll(records);
		notifyDataSetChanged();
	}
	
	public void appendRecords(List<PayRecord> records) {
		this.records.addAll(records);
		// notifyDataSetChanged redraws every row, even though only the appended rows are new.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return records.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.tv_time)
		TextView mTvTime;
		@Bind(R.id.tv_money)
		TextView mTvMoney;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}

}

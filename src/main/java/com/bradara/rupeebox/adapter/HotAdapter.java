/*
 * Lists credit products in a RecyclerView from an internal list that callers extend with addItems
 * or swap out with replaceItems, and both calls refresh every row. Binding fills the row's text
 * views from a CreditBean and loads its image with Picasso, showing the launcher icon until the
 * image arrives. A tap on the apply button or anywhere on the row goes through jumpToStore. It
 * goes on only when LoginChecker.ensureLoggedIn returns true, then opens the product's app page
 * through AppHelper and reports the product id.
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

public class HotAdapter extends RecyclerView.Adapter {
    private Context context;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HotAdapter.ViewHolder) holder, position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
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

            ButterKnife.bind(this,itemView);

        }
    }


    /**
     * Starts empty and is only cleared and refilled, never replaced, so getItemCount reads it
     * without a null check. addItems and replaceItems copy the elements in instead of keeping the
     * caller's list.
     */
    private List<CreditBean> creditList = new ArrayList<>();

    public HotAdapter(Context context) {
        this.context = context;
    }


    public ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sort_bottom_item,viewGroup,false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // credit is final so both click listeners below capture the entry for this bind; a
        // recycled holder has its listeners replaced on its next bind.
        final CreditBean credit = creditList.get(position);

        holder.mTvDesc.setText(credit.getAppDesc());
        Picasso.with(context)
                .load(credit.getImgUrl())
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.mIvLogo);
        holder.mTvTitle.setText(credit.getAppName());
        holder.mTvRound.setText(credit.getBorrowRange());
        holder.mTvTime.setText(credit.getBorrowTerm());
        holder.mTvLilv.setText(credit.getInterest());

        holder.mBtnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToStore(credit);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToStore(credit);
            }
        });
    }


    public void addItems(List<CreditBean> creditBeans){
        // Appends after the existing entries: with 10 entries and 5 new beans, rows 0 to 9 keep
        // their data and rows 10 to 14 are the new ones.
        creditList.addAll(creditBeans);
        notifyDataSetChanged();
    }

    public void replaceItems(List<CreditBean> creditBeans){
        creditList.clear();
        creditList.addAll(creditBeans);
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return creditList.size();
    }

    private void jumpToStore(CreditBean credit) {
        // Nothing else in this method runs when ensureLoggedIn returns false; when it returns true
        // the page is opened before the id is reported.
        if (LoginChecker.ensureLoggedIn(context)){
            AppHelper.openAppPage(context,credit,"com.android.vending");
            AppHelper.uploadStaticData(context,credit.getId());
        }
    }
}

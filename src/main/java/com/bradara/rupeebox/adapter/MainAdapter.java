/*
 * Builds a home screen list with one header row followed by one row per credit product.
 * getItemViewType returns 101 for position 0 and 102 for every other position, and
 * onCreateViewHolder inflates the header or credit layout by that code. onBindViewHolder binds
 * position 0 as the header and maps position p to creditList entry p - 1. The header shows a
 * banner of image URLs gathered by setBanners and opens CreditListActivity from three shortcut
 * views, while credit rows open an app page after a login check. setBanners and setTotalMoney
 * refresh only row 0, and setCredits refreshes all rows.
 */
package com.bradara.rupeebox.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.bradara.rupeebox.R;
import com.bradara.rupeebox.domain.BannerBean;
import com.bradara.rupeebox.domain.CreditBean;
import com.bradara.rupeebox.common.AppHelper;
import com.bradara.rupeebox.common.LoginChecker;
import com.bradara.rupeebox.ui.CreditListActivity;
import com.bradara.rupeebox.view.BannerImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created in the constructor and afterwards only cleared and refilled, so getItemCount never
     * sees null.
     */
    private List<CreditBean> creditList;

    private List<BannerBean> bannerList;

    /**
     * Image URLs taken from bannerList in the same order and rebuilt on each setBanners call; this
     * is the list handed to the banner widget.
     */
    private List<String> bannerImages;

    private Context context;

    private LayoutInflater inflater;

    private int totalMoney;

    private OnMoreClickListener moreListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // 101 and 102 are the codes getItemViewType returns, so position 0 gets the header layout
        // and every other position gets the credit layout.
        if (viewType==101){
            View view = inflater.inflate(R.layout.main_top_item,viewGroup,false);
            return new TopViewHolder(view);
        } else if (viewType==102){
            View view = inflater.inflate(R.layout.main_bottom_item,viewGroup,false);
            return new BottomViewHolder(view);
        } else {
            return null;
        }



    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Position 0 always holds a TopViewHolder because getItemViewType gives it code 101; both
        // casts rely on that pairing.
        if (position==0){
            bindTopHolder((TopViewHolder) holder);
        } else {
            bindBottomHolder((BottomViewHolder)holder,position);
        }

    }

    class BottomViewHolder extends RecyclerView.ViewHolder {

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

        public BottomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.ll_arrow)
        LinearLayout mLlArrow;
        @Bind(R.id.ll_height_pass)
        LinearLayout mLlHeightPass;
        @Bind(R.id.ll_new)
        LinearLayout mLlNew;
        @Bind(R.id.banner)
        Banner mBanner;
        @Bind(R.id.tv_all)
        TextView mTvAll;


        public TopViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    public MainAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        creditList = new ArrayList<>();
        bannerList = new ArrayList<>();
        bannerImages = new ArrayList<>();
    }

    public void setTotalMoney(int totalMoney){
        this.totalMoney = totalMoney;
        notifyItemChanged(0);
    }

    public void setMoreListener(OnMoreClickListener moreListener){
        this.moreListener = moreListener;
    }

    public void setBanners(List<BannerBean> banners){
        bannerList.clear();
        // Copies the beans into bannerList instead of keeping the caller's list, so later changes
        // to that list do not reach the adapter.
        bannerList.addAll(banners);

        bannerImages.clear();
        for (BannerBean bannerBean : bannerList){
            bannerImages.add(bannerBean.getImgUrl());
        }
        notifyItemChanged(0);
    }

    public void setCredits(List<CreditBean> credits){
        creditList.clear();
        creditList.addAll(credits);
        // Every row, the header included, is refreshed, because the item count changes with the
        // number of credits.
        notifyDataSetChanged();
    }

    private void bindBottomHolder(BottomViewHolder holder,int position) {

        // Offset by one for the header: adapter position 1 shows creditList.get(0), and position 3
        // shows creditList.get(2).
        final CreditBean credit = creditList.get(position-1);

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

    private void jumpToStore(CreditBean credit) {
        // The app page is opened and the product id reported only when ensureLoggedIn returns
        // true, and in that order.
        if (LoginChecker.ensureLoggedIn(context)){
            AppHelper.openAppPage(context,credit,"com.android.vending");
            AppHelper.uploadStaticData(context,credit.getId());
        }
    }

    private void bindTopHolder(TopViewHolder holder) {
        // Runs on each bind of the header, so every setBanners or setTotalMoney refresh sets the
        // loader again, hands over the current bannerImages and restarts the banner.
        holder.mBanner.setImageLoader(new BannerImageLoader());
        holder.mBanner.setImages(bannerImages);
        holder.mBanner.start();

        holder.mLlArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each shortcut passes a fixed number and a localized title to openList; the
                // number reaches CreditListActivity as the value extra.
                openList(7,context.getText(R.string.long_cycle).toString());
            }
        });

        holder.mLlHeightPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList(6,context.getText(R.string.high_pass).toString());
            }
        });

        holder.mLlNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList(3,context.getText(R.string.new_pro).toString());
            }
        });

        holder.mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link does nothing until setMoreListener has supplied a listener.
                if (moreListener!=null){
                    moreListener.onMoreClick();
                }
            }
        });

    }

    private void openList(int value,String title){
        Intent intent =  new Intent(context,CreditListActivity.class);
        intent.putExtra("value",value);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty credit list still gives a count of 1 and the
        // header is always shown.
        return creditList.size()+1;
    }

    // the first row is the banner header, all others are credit items
    @Override
    public int getItemViewType(int position) {

        if (position==0){
            return 101;
        } else {
            return 102;
        }
    }


    public interface OnMoreClickListener {
        void onMoreClick();
    }

}

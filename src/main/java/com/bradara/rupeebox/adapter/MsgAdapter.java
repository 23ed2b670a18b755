/*
 * Displays messages in a RecyclerView, one row per MsgBean showing its content, its title and its
 * time formatted by DateUtils.formatTimestamp. setMsgs swaps in the caller's list and refreshes
 * every row. A long press on a row hands that row's MsgBean to the listener registered with
 * setListener and consumes the event.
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
import com.bradara.rupeebox.domain.MsgBean;
import com.bradara.rupeebox.common.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter {
    private List<MsgBean> msgs;

    private Context context;

    private OnItemLongClickListener listener;




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

        public class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_content)
            TextView mTvContent;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this,itemView);
            }
        }

    public MsgAdapter(Context context) {
        this.context = context;
        // Starts with an empty list so getItemCount returns 0 before setMsgs is called.
        msgs = new ArrayList<>();
    }

    public void setMsgs(List<MsgBean> msgs){
        // Keeps the caller's list itself, not a copy, so the rows follow that list's contents on
        // the next notify.
        this.msgs = msgs;
        notifyDataSetChanged();
    }

    public void setListener(OnItemLongClickListener listener){
        this.listener = listener;
    }

    public ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.msg_item,viewGroup,false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // msg is final so the long-click listener set below refers to the message bound at this
        // position.
        final MsgBean msg = msgs.get(position);
        holder.mTvContent.setText(msg.getContent());
        holder.mTvTitle.setText(msg.getTitle());
        holder.mTvTime.setText(DateUtils.formatTimestamp(msg.getTime()));

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(msg);
                // Returning true marks the long press as handled, so no ordinary click follows it.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return msgs.size();
    }

    public interface OnItemLongClickListener{
        void onItemLongClick(MsgBean msg);
    }
}

/*
 * Shows a list of BorrowType entries in a RecyclerView, one text row per entry, and reports row
 * taps by position to an optional listener. setTypes replaces the backing list and refreshes every
 * row. onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder, which
 * inflate the row layout and copy each entry's name and check flag into the holder's text view. A
 * row's selected look comes only from isCheck, so a caller that wants a tapped row to look
 * selected must update the entries and call setTypes again.
 */
package com.bradara.rupeebox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradara.rupeebox.R;
import com.bradara.rupeebox.domain.BorrowType;

import java.util.ArrayList;

public class BorrowTypeAdapter extends RecyclerView.Adapter {

    private ArrayList<BorrowType> types;

    private OnItemClickListener listener;

    public void setTypes(ArrayList<BorrowType> types) {
        this.types = types;
        // The list is kept by reference, not copied, so later changes to it show only after
        // another notify call.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tag)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

    public ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.borrow_type_recycler_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        BorrowType type = types.get(position);
        holder.tvContent.setText(type.getName());
        holder.tvContent.setSelected(type.isCheck());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, as before setTypes is first called, counts as zero rows instead of failing.
        return types == null ? 0 : types.size();
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}

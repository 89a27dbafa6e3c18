/*
 * Rows are created from the item_menu layout as ItemViewHolder instances. onBindViewHolder casts
 * each one back before bindItem fills it from the MenuEntry at that position.
 */
package com.midanor.samvat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;

import java.util.ArrayList;

/**
 * Adapter for MenuEntry rows. Each row shows an icon and a title, and a tap reports the row's
 * position to the listener.
 */
public class ItemAdapter extends RecyclerView.Adapter {
    ArrayList items;
    OnItemClickListener listener;
    Context context;

    public ItemAdapter(ArrayList items, OnItemClickListener listener){
        this.items = items;
        this.listener = listener;

    }

    public void bindItem(ItemViewHolder holder, int position){
        holder.iconView.setImageResource(((MenuEntry) items.get(position)).iconRes);
        holder.titleView.setText(((MenuEntry) items.get(position)).title);
        // The click lambda captures the position at bind time, so a tap reports that value until
        // the row is bound again.
        holder.container.setOnClickListener(v -> notifyItemClick(position,v));
    }

    interface OnItemClickListener{
       void onItemClick(int position);
    }

    private void notifyItemClick(int position,View v){
        // The clicked view is not passed on; the listener gets only the position, and it must be
        // non-null by the time a row is tapped.
        listener.onItemClick(position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is set only once a row is created and stays null before that.
        context = parent.getContext();
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.item_menu,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder,position);
    }
}

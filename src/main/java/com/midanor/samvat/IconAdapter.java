/*
 * Shows a row of selectable emoji icons from a list of drawable resource ids and reports the
 * tapped position to OnIconClickListener. The context is taken from the parent in
 * onCreateViewHolder, so bindIcon relies on a view holder having been created first, as
 * RecyclerView always does before binding.
 */
package com.midanor.samvat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;

import java.util.ArrayList;

public class IconAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList icons;
    OnIconClickListener listener;

    interface OnIconClickListener {
        void onEmojiSelected(int pos);
    }

    public IconAdapter(ArrayList icons, OnIconClickListener listener) {
        this.icons = icons;
        this.listener = listener;
    }

    private void onItemClick(final int pos, View v) {
        this.listener.onEmojiSelected(pos);
    }

    /**
     * The click reports the position captured at bind time, which is also the index into icons.
     */
    public void bindIcon(final IconViewHolder holder, final int pos) {
        holder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, ((Integer) this.icons.get(pos)).intValue()));
        holder.icon.setOnClickListener(v -> {
            onItemClick(pos, v);
        });
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new IconViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds2.item_emoji, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.icons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindIcon((IconViewHolder) holder, pos);
    }
}

/*
 * Keeps the emoji image view of one icon item so IconAdapter can set its drawable and click
 * listener.
 */
package com.midanor.samvat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.ViewIds;

class IconViewHolder extends RecyclerView.ViewHolder {
    AppCompatImageView icon;

    public IconViewHolder(View itemView) {
        super(itemView);
        this.icon = (AppCompatImageView) itemView.findViewById(ViewIds.iv_emoji);
    }
}

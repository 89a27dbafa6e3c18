/*
 * Looks up a menu row's title, icon and container once, when the holder is made, so that each bind
 * reuses them. The item_menu layout must hold those ids with these view types, or the casts fail.
 */
package com.midanor.samvat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.ViewIds;

class ItemViewHolder extends RecyclerView.ViewHolder {
    AppCompatTextView titleView;
    AppCompatImageView iconView;
    LinearLayout container;

    public ItemViewHolder(@NonNull View view) {
        super(view);
        titleView = (AppCompatTextView) view.findViewById(ViewIds.item_title);
        iconView = (AppCompatImageView) view.findViewById(ViewIds.item_icon);
        container = (LinearLayout) view.findViewById(ViewIds.item_container);
    }
}

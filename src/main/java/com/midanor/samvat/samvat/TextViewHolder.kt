/*
 * Caches an item's text view once, so later binding skips findViewById.
 */
package com.midanor.samvat.samvat

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: AppCompatTextView = itemView.findViewById(ViewIds.itemText)
}

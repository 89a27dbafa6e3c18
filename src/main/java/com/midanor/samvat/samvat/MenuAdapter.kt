/*
 * Binds each string to a TextViewHolder inflated from item_search_menu, and sets a fresh click
 * listener on every bind.
 */
package com.midanor.samvat.samvat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midanor.samvat.PositionListener

/**
 * The feature menu: one titled tile per entry; a tap reports the entry's position.
 */
class MenuAdapter(private val items: List<String>, private val listener: PositionListener) :
    RecyclerView.Adapter<TextViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
        TextViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds2.item_search_menu, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.textView.text = items[position]
        // bindingAdapterPosition is read at click time, so a tap after items move reports the
        // current place, or NO_POSITION (-1) once the holder has been removed.
        holder.itemView.setOnClickListener { listener.onPositionChanged(holder.bindingAdapterPosition) }
    }
}

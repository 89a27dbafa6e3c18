/*
 * Swaps in its own height limit before ListView measures, so every row counts.
 */
package com.midanor.samvat.kundali.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** A list that is as tall as all its rows, for use inside a scrolling page. */
class NoScrollListView(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is 536870911, within a MeasureSpec's size bits; AT_MOST lets
        // ListView sum all rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}

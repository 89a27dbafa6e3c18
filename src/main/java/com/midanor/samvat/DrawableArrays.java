/*
 * Each array holds one drawable id; both arrays are static and visible to the whole package.
 */
package com.midanor.samvat;

import com.midanor.samvat.samvat.R;

/**
 * Icons of the month grid's festival and holiday lines.
 */
class DrawableArrays {
    static final int[] festivalIcons = {R.drawable.ic_festival};
    static final int[] holidayIcons = {R.drawable.ic_holiday};
}

/*
 * Single click callback, used by data-bound layouts such as the horoscope share button.
 */
package com.midanor.samvat;

import android.view.View;

public interface ClickHandler {
    void onClick(View v);
}

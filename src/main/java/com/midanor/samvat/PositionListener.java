/*
 * Callback interface that reports a changed integer position to its implementer.
 */
package com.midanor.samvat;

public interface PositionListener {
    void onPositionChanged(int position);

}

package com.midanor.samvat;

import java.util.ArrayList;

/**
 * Delivers a raw-typed list, so the element type is set by each caller.
 */
public interface ListCallback {
    void onItemsReceived(ArrayList items);
}

/*
 * Lets one callback serve many views: each view gets its own listener instance, which carries a
 * distinct sourceId.
 */
package app.callback;

import android.view.View;

/**
 * A view's click listener that hands the click on to its binding, together with the source id
 * that tells the binding which of its views was clicked.
 */
public final class ClickDispatchListener implements View.OnClickListener {

    private final OnClickCallback callback;
    private final int sourceId;

    public ClickDispatchListener(OnClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The callback receives the id fixed at construction and the clicked view; a null callback
        // makes this throw.
        callback.onClick(sourceId, view);
    }

    public interface OnClickCallback {
        void onClick(int sourceId, View view);
    }
}

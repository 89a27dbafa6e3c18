/*
 * A main-thread Handler reruns turn every 4000 ms. Each run moves the pager on by one page with
 * animation and schedules itself again, until stop removes it. pageCount has to be kept equal to
 * the adapter's page count for the wrap to land on the first page.
 */
package slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Turns the banner pages every few seconds, from the last page back to the first, with the tab
 * dots following the pager.
 */
public class BannerSlider {
    private static final long PAGE_MILLIS = 4000;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pageCount;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With 3 pages, page 2 goes to (2+1)%3 = 0; with a count of 0 the pager stays put but
            // the timer keeps running.
            if (pageCount > 0) pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount, true);
            handler.postDelayed(this, PAGE_MILLIS);
        }
    };

    public BannerSlider(Context context, TabLayout indicator, ViewPager pager) {
        this.pager = pager;
        indicator.setupWithViewPager(pager);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item, false);
    }

    public void start() {
        // Removing first keeps repeated start calls from stacking two timers.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, PAGE_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(turn);
    }
}

/*
 * Keeps MainActivity's tabs in step with the ViewPager2 page: each selection highlights the tab
 * for its position, and page 1 first posts a PremiumEvent on the default EventBus.
 */
package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import com.video.reface.faceswap.MainActivity;

import org.greenrobot.eventbus.EventBus;

import app.event.PremiumEvent;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
            MainActivity activity = this.activity;
            // Positions outside 0 to 2 match no case and change nothing.
            switch (position) {
                case 0 -> MainActivity.highlightDorlaNiaTab(activity);
                case 1 -> {
                    EventBus.getDefault().post(new PremiumEvent());
                    MainActivity.highlightDiscoverTab(activity);
                }
                case 2 -> MainActivity.highlightProjectTab(activity);
                }
            }
}

package app.onboard;

import androidx.viewpager2.widget.ViewPager2;

import com.video.reface.galberio.onboard.OnBoardImageFullActivity;

public final class OnBoardImagePageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardImageFullActivity activity;

    public OnBoardImagePageListener(OnBoardImageFullActivity onBoardImageFullActivity) {
        this.activity = onBoardImageFullActivity;
    }

    @Override
    public void onPageSelected(int i) {
        OnBoardImageFullActivity activity = this.activity;
        // Compare with the previous position before overwriting it. A smaller new index means the
        // user swiped backward.
        activity.isBackward = activity.currentPosition > i;
        activity.currentPosition = i;
    }
}

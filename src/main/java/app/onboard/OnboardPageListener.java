/*
 * Tracks page changes in OnBoardActivity. It records whether the move went backward and relabels
 * skipText: continue_text on pages 0 and 1, lets_start_text on page 2.
 */
package app.onboard;

import androidx.viewpager2.widget.ViewPager2;

import com.video.reface.faceswap.onboard.OnBoardActivity;

import app.ui.binding.OnBoardActivityBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnboardPageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardActivity activity;

    public OnboardPageListener(OnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int page) {
        // isReady is true when moving backward, for example from 2 to 1; it is computed before
        // pageState is overwritten.
        activity.isReady = activity.pageState > page;
        activity.pageState = page;
        if (page != 0 && page != 1) {
            if (page == 2) {
                ((OnBoardActivityBinding) OnBoardActivity.getLastPageBinding(activity)).skipText.setText(R.string.lets_start_text);
            }
        } else {
            ((OnBoardActivityBinding) OnBoardActivity.getActivityBinding(activity)).skipText.setText(R.string.continue_text);
        }
    }
}

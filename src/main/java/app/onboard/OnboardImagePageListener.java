/*
 * Page-change callback for two onboarding activities; the constructor used decides which one is
 * driven, and the other field stays null. For the full activity it only records the new position
 * and whether the move went backward. For the other activity it relabels the skip and next texts
 * and, in onboarding type 6, reveals the second page and the bottom layout.
 */
package app.onboard;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.video.reface.faceswap.onboard.OnBoardImageActivity;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;

import app.ui.binding.OnBoardImageBindingBase;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnboardImagePageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardImageActivity activity;
    public final OnBoardImageFullActivity fullActivity;

    public OnboardImagePageListener(OnBoardImageActivity activity) {
        this.activity = activity;
        this.fullActivity = null;
    }

    public OnboardImagePageListener(OnBoardImageFullActivity onBoardImageFullActivity) {
        this.activity = null;
        this.fullActivity = onBoardImageFullActivity;
    }

    @Override
    public void onPageSelected(int page) {
        if (this.fullActivity != null) {
            OnBoardImageFullActivity fullActivity = this.fullActivity;
            // Backward when the new page is below the previous one, for example 2 to 1 gives true;
            // the comparison must run before currentPosition is overwritten.
            fullActivity.isBackward = fullActivity.currentPosition > page;
            fullActivity.currentPosition = page;
            return;
        }
        OnBoardImageActivity activity = this.activity;
        // Pages 0 to 2 read all_next and page 3 reads lets_start_text; any higher page keeps the
        // current labels.
        if (page != 0 && page != 1 && page != 2) {
            if (page == 3) {
                ((OnBoardImageBindingBase) OnBoardImageActivity.getLastSkipBinding(activity)).skipText.setText(R.string.lets_start_text);
                ((OnBoardImageBindingBase) OnBoardImageActivity.getLastNextBinding(activity)).nextText.setText(R.string.lets_start_text);
            }
        } else {
            ((OnBoardImageBindingBase) OnBoardImageActivity.getActivityBinding(activity)).skipText.setText(R.string.all_next);
            ((OnBoardImageBindingBase) OnBoardImageActivity.getNextTextBinding(activity)).nextText.setText(R.string.all_next);
        }

        if (activity.onBoardingType == 6) {
            // showSecondPage runs whenever a page past 0 is selected while imageShown is false;
            // the bottom layout shows only on pages 1 and 2.
            if (page > 0 && !activity.imageShown) {
                activity.showSecondPage();
            }

            ((OnBoardImageBindingBase) OnBoardImageActivity.getBottomBinding(activity)).bottomLayout.setVisibility(page == 1 || page == 2 ? View.VISIBLE : View.GONE);
        }
    }
}

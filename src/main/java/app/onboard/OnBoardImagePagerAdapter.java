/*
 * Supplies a fixed four pages of OnboardImageFragment to a ViewPager2. A fresh fragment is created
 * for each index, and that index (0 to 3) is passed as the "fragment_position" argument.
 */
package app.onboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnBoardImagePagerAdapter extends FragmentStateAdapter {
    public OnBoardImagePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        Fragment onboardImageFragment = new OnboardImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_position", i);
        onboardImageFragment.setArguments(bundle);
        return onboardImageFragment;
    }

    @Override

    public int getItemCount() {
        return 4;
    }
}

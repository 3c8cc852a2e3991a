/*
 * Feeds a ViewPager2 with OnboardFragment pages, each told its index through the
 * "fragment_position" argument. There are four pages when the adapter is built with the flag set
 * and three otherwise.
 */
package app.onboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnBoardFullPagerAdapter extends FragmentStateAdapter {
    public final boolean fourPages;

    public OnBoardFullPagerAdapter(FragmentActivity activity, boolean z) {
        super(activity);
        this.fourPages = z;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int index) {
        // A new fragment is built on every call; the state adapter keeps and restores the
        // instances it creates.
        Fragment fragment = new OnboardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_position", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override

    public int getItemCount() {
        return this.fourPages ? 4 : 3;
    }
}

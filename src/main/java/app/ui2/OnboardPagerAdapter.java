/*
 * Supplies ViewPager2 pages from a fixed list of fragments, either passed in by the caller or
 * built here as five OnBoardFullFragment pages. getItemCount and createFragment read that list in
 * the same way for either type, so in the shown code type only records which constructor ran.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboard.OnBoardFullFragment;

import java.util.ArrayList;
import java.util.List;

public final class OnboardPagerAdapter extends FragmentStateAdapter {

    public final List fragments;
    public final int type;

    public OnboardPagerAdapter(FragmentActivity activity, ArrayList fragments) {
        super(activity);
        this.type = 0;
        this.fragments = fragments;
    }

    public OnboardPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.type = 1;
        this.fragments = new ArrayList<>();
        // Builds pages 0 to 4 and stores each page's index under "fragment_position" in its
        // arguments.
        for (int i = 0; i < 5; i++) {
            Fragment fragment = new OnBoardFullFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_position", i);
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
        }
    }

    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.type) {
            case 0:
                // Returns the stored fragment instance instead of a new one; a position at or past
                // the list size throws.
                return (Fragment) this.fragments.get(position);
            default:
                return (Fragment) this.fragments.get(position);
        }
    }
}

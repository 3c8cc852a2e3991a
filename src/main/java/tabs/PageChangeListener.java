/*
 * Tab listener for the remove-object screen's two tool tabs: position 0 is the brush and any other
 * position is the lasso. On selection it highlights the tab and sets currentMode from the
 * activity's stored brushMode or lassoMode. It passes that mode to the draw view and swaps which
 * tool row is visible. Unselecting or reselecting a tab does nothing.
 */
package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.RemoveObjectBinding;

/**
 * Kind 1: the Brush / Lasso tabs of the remove-object screen: the chosen tool's add/erase row shows
 * and the photo draws with that tool's last mode.
 */
public final class PageChangeListener implements TabLayout.OnTabSelectedListener {
    public final RemoveObjectActivity activity;
    public final int kind;

    public PageChangeListener(RemoveObjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        RemoveObjectActivity.highlightTab(activity, position);
        activity.currentMode = position == 0 ? activity.brushMode : activity.lassoMode;
        // currentMode is updated even when drawView is null; only the draw view call is skipped.
        if (activity.drawView != null) activity.drawView.setType(activity.currentMode);
        RemoveObjectBinding binding = RemoveObjectActivity.getBinding(activity);
        // After any selection exactly one of tbBrush and tbLasso is visible.
        binding.tbBrush.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.tbLasso.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

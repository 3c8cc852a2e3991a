/*
 * Routes a click to one of five MainActivity handlers based on the fixed index, passing the
 * clicked view through. activity must be set before any click.
 */
package app.ui.binding;

import com.video.reface.faceswap.MainActivity;

public final class MainClickListener implements android.view.View.OnClickListener{
    public final int index;
    public MainActivity activity;
    public MainClickListener(int index) { this.index = index; }
    @Override
    public void onClick(android.view.View arg0) {
        switch (index) {

            case 0:
                activity.onClickPremium(arg0);
                break;

            case 1:
                activity.onClickHome(arg0);
                break;

            case 2:
                activity.onClickSetting(arg0);
                break;

            case 3:
                activity.onClickProject(arg0);
                break;

            // Every index other than 0 to 3 ends up here, including negative values.
            default:
                activity.onClickDiscovery(arg0);
                break;

        }
    }
}

/*
 * Click handler for the settings screen that calls one SettingActivity method per action code,
 * reading settingActivity at click time.
 */
package app.ui.binding;

import android.app.Activity;

import com.video.reface.faceswap.setting.SettingActivity;

// Actions 0-4 open premium or a social page; any other action closes the settings screen.
public
final class ToolbarBackListener implements android.view.View.OnClickListener{
    public final int action;
    /**
     * The one-argument constructor leaves this null, so it must be set before any click;
     * SettingBindingImpl assigns it before attaching the listener.
     */
    public SettingActivity settingActivity;
    public ToolbarBackListener(int action){
        this.action=action;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:{
                this.settingActivity.onClickPremium(view);
            }break;
            case 1:{
                this.settingActivity.onClickFb(view);
            }break;
            case 2:{
                this.settingActivity.onClickTiktok(view);
            }break;
            case 3:{
                this.settingActivity.onClickYoutube(view);
            }break;
            case 4:{
                this.settingActivity.onClickInsta(view);
            }break;
            default:{
                Activity settingActivity2 =this.settingActivity;
                settingActivity2.finish();
            }
        }
    }

    public
    ToolbarBackListener(SettingActivity settingActivity2) {
        // Action 5 matches no case, so this listener always takes the default branch and finishes
        // the activity.
        this.action=5;
        this.settingActivity = settingActivity2;
    }
}

/*
 * Abstract holder for the settings screen views. It stores the list, an included toolbar binding,
 * a title text and a root layout, plus a SettingActivity reference. The same three views are also
 * exposed under a second set of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.setting.SettingActivity;

public abstract class ActivitySettingBinding extends BindingBase {

    public final RecyclerView rvSetting;

    public final ToolBarBinding adContainer;

    public final TextView tvTitle;

    public final ConstraintLayout rootLayout;

    public SettingActivity activity;

    /** The names SettingActivity reads: the included toolbar, the version text, the premium banner. */
    public final ToolBarBinding toolbar;
    public final TextView tvVersion;
    public final ConstraintLayout layoutPremium;

    public ActivitySettingBinding(Object bindingComponent, View view, RecyclerView rvSetting, ToolBarBinding adContainer, TextView tvTitle, ConstraintLayout rootLayout) {
        super(bindingComponent, view, 1);
        this.rvSetting = rvSetting;
        this.adContainer = adContainer;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
        // toolbar, tvVersion and layoutPremium are the same objects as adContainer, tvTitle and
        // rootLayout, not separate views.
        this.toolbar = adContainer;
        this.tvVersion = tvTitle;
        this.layoutPremium = rootLayout;
    }
}

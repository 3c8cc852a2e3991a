package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.setting.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final RecyclerView rvSetting;

    /**
     * This is a ToolBarBinding for an included layout, not a view, so its views are reached
     * through that binding.
     */
    public final ToolBarBinding adContainer;

    public final TextView tvTitle;

    public final ConstraintLayout rootLayout;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public SettingActivity activity;

    public ActivitySettingBinding(Object bindingComponent, View view, RecyclerView rvSetting, ToolBarBinding adContainer, TextView tvTitle, ConstraintLayout rootLayout) {
        super(view, 1, bindingComponent);
        this.rvSetting = rvSetting;
        this.adContainer = adContainer;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
    }
}

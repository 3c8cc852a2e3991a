/*
 * Holds, as final fields, the views of an enhance-result screen: a bottom bar, a content frame,
 * three plain views, two icons, two texts, three relative layouts and an included tool bar
 * binding. A subclass maps the views and passes them in once. The activity reference uses the same
 * EnhanceResultActivity type whose handlers EnhanceResultClickListener calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

public abstract class EnhanceResultBase extends BindingBase {
    public final LinearLayout bottomBar;
    public final FrameLayout contentFrame;
    public final View divider;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ToolBarBinding toolBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout premiumLayout;
    public final RelativeLayout watermarkLayout;
    public final View premiumDivider;
    public final View bottomDivider;
    public final RelativeLayout watermarkRemoveLayout;
    /**
     * This constructor does not set it, so it stays null until assigned, and nothing in this class
     * reads it.
     */
    public EnhanceResultActivity activity;

    public EnhanceResultBase(Object bindingComponent, View root, LinearLayout bottomBar, FrameLayout contentFrame,
            View divider, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ToolBarBinding toolBar,
            TextView titleText, TextView subtitleText, RelativeLayout premiumLayout, RelativeLayout watermarkLayout,
            View premiumDivider, View bottomDivider, RelativeLayout watermarkRemoveLayout) {
        // Passes 1, like the other bases here that carry a ToolBarBinding.
        super(bindingComponent, root, 1);
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.premiumLayout = premiumLayout;
        this.watermarkLayout = watermarkLayout;
        this.premiumDivider = premiumDivider;
        this.bottomDivider = bottomDivider;
        this.watermarkRemoveLayout = watermarkRemoveLayout;
    }
}

/*
 * Abstract base binding for a layout with two RelativeLayout buttons and a RewardDialog variable,
 * storing the views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import dialog.RewardDialog;

public abstract class ChoiceButtonsBaseBinding extends BindingBase {
    public RewardDialog viewModel;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    // The names ChoiceButtonsBinding uses for the two buttons.
    public final RelativeLayout premiumButton;
    public final RelativeLayout rewardButton;

    public ChoiceButtonsBaseBinding(Object component, View view, RelativeLayout layoutOne, RelativeLayout layoutTwo) {
        super(component, view, 0);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        // Each alias points to the same view object as layoutOne or layoutTwo, so either name
        // reaches the same button.
        this.premiumButton = layoutOne;
        this.rewardButton = layoutTwo;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import a8.RewardDialog;

/**
 * Base binding with two choice layouts. viewModel is not final, so it is assigned after
 * construction.
 */
public abstract class ChoiceButtonsBaseBinding extends ViewDataBinding {
    public RewardDialog viewModel;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;

    public ChoiceButtonsBaseBinding(Object component, View view, RelativeLayout layoutOne, RelativeLayout layoutTwo) {
        super(view, 0, component);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
    }
}

/*
 * Accessibility command that moves a BottomSheetBehavior to a fixed state number chosen at
 * construction. It ignores the view and the arguments and always reports the action as handled,
 * whatever the behavior does with the state.
 */
package app.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAccessCommand implements AccessibilityViewCommand {

    public final int state;
    public final BottomSheetBehavior behavior;

    public BottomSheetAccessCommand(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}

/*
 * Adds accessibility details for three target types chosen by kind: 0 is a BottomSheetDialog, 1 is
 * a CheckableImageButton, and any other value is a NavigationMenuItemView. The node-info override
 * always runs the wrapped delegate first and then casts target, so a kind that does not match its
 * target fails there with ClassCastException. The event and action overrides only add behaviour
 * for kinds 1 and 0 respectively, and otherwise defer to the base class.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Cast on each use to the type that kind names, so target and kind must be passed as a
     * matching pair.
     */
    public final KeyEvent.Callback target;
    public final int kind;

    public AccessibilityDelegate(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        // Only kind 1 adds to the event; every other kind gets the base handling unchanged.
        switch (kind) {
            default: {
                super.c(host, event);
                return;
            }

            case 1: {
                super.c(host, event);
                CheckableImageButton button = (CheckableImageButton) target;
                boolean checked = button.isChecked();
                // Copies the button's checked state onto the event after the base fills it, so
                // announcements match the button.
                event.setChecked(checked);
                return;
            }
        }
    }

    @Override
    public final void d(
            AccessibilityNodeInfoCompat infoCompat, View view) {
        AccessibilityNodeInfo info = infoCompat.a;
        View.AccessibilityDelegate delegate = this.a;
        switch (kind) {
            case 0: {
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // Dismiss is advertised only while the dialog is cancelable, because g cancels
                // only in that case; setting false explicitly keeps a non-cancelable dialog from
                // offering a dismiss that would do nothing.
                if (dialog.cancelable) {
                    // 1048576 is the dismiss action
                    infoCompat.a(1048576);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            }

            case 1: {
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                CheckableImageButton button = (CheckableImageButton) target;
                info.setCheckable(button.g);
                info.setChecked(button.isChecked());
                return;
            }

            default: {
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                NavigationMenuItemView menuItemView = (NavigationMenuItemView) target;
                info.setCheckable(menuItemView.z);
                return;
            }
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        switch (kind) {
            default: {
                return super.g(host, action, args);
            }

            case 0: {
                // Answers the same action id that d adds, and only for kind 0 while the dialog is
                // cancelable; any other action, or a non-cancelable dialog, falls through to the
                // base result.
                if (action == 1048576) {
                    BottomSheetDialog dialog = (BottomSheetDialog) target;
                    if (dialog.cancelable) {
                        ((BottomSheetDialog) target).cancel();
                        return true;
                    }
                }
                return super.g(host, action, args);
            }
        }
    }
}

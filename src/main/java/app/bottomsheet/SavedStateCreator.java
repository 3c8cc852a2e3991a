/*
 * Parcelable creator shared by five saved-state types, with kind picking the type: 0 builds
 * BottomSheetSavedState, 1 SheetSavedState, 2 MaterialSavedState, 3 PanelSavedState, and any other
 * value CustomSavedState. All three methods switch on the same mapping, so a new type must be
 * added to each of them, or the objects built and the arrays created will disagree.
 * BottomSheetSavedState.CREATOR is the kind 0 instance.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import custom.CustomSavedState;
import material.MaterialSavedState;
import panel.PanelSavedState;
import sheet.SheetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new BottomSheetSavedState(parcel, (ClassLoader) null);
            case 1:
                return new SheetSavedState(parcel, (ClassLoader) null);
            case 2:
                return new MaterialSavedState(parcel, (ClassLoader) null);
            case 3:
                return new PanelSavedState(parcel, (ClassLoader) null);
            default:
                return new CustomSavedState(parcel, (ClassLoader) null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new BottomSheetSavedState(parcel, classLoader);
            case 1:
                return new SheetSavedState(parcel, classLoader);
            case 2:
                return new MaterialSavedState(parcel, classLoader);
            case 3:
                return new PanelSavedState(parcel, classLoader);
            default:
                return new CustomSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new BottomSheetSavedState[size];
            case 1:
                return new SheetSavedState[size];
            case 2:
                return new MaterialSavedState[size];
            case 3:
                return new PanelSavedState[size];
            default:
                return new CustomSavedState[size];
        }
    }
}

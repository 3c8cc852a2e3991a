/*
 * Serves two unrelated roles, chosen by the constructor. The singleton returned by f() wraps a
 * MutableLiveData holding the template list passed between screens. Callback instances instead
 * hold a screen in c, and kind decides which cast and action each interface method performs.
 * onClose, b and onPositionChanged throw IllegalStateException for a kind they have no case for,
 * so each instance must be built with the kind matching the callback it will receive.
 */
package com.bumptech.glide;

import androidx.lifecycle.MutableLiveData;

import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import java.util.List;

import app.dialogs.CloseListener;
import app.photo.FunctionItem;
import app.ui.PositionListener;

/**
 * App code that R8 parked in Glide's package (not a Glide class). Two roles: the holder of the
 * template list handed between screens (f(): c is its MutableLiveData, g(list) sets it), and
 * callbacks of several screens, kind picking one with c as the target:
 * 16 the storage-permission prompt of ChoosePhotoActivity was closed; 21 a tool of the result
 * screen's tool row was tapped: the photo picker opens for it; 17 (tools) save was chosen in the
 * editor: the reward step runs, then the image is saved.
 */
public final class c_2 implements CloseListener, PositionListener, app.ui.SaveDialogListener {
    /**
     * Created lazily by f(); because f() is synchronized, concurrent first calls still share one
     * instance.
     */
    private static c_2 holder;

    public final Object c;
    public final int kind;

    public c_2(Object target, int kind) {
        this.c = target;
        this.kind = kind;
    }

    /**
     * Kind 0 matches no case in onClose, b or onPositionChanged, so those methods throw on such an
     * instance. Only onSaveSelected works with it.
     */
    public c_2(Object target) {
        this(target, 0);
    }

    /**
     * The holder has kind -1 and wraps the LiveData, so only g() is meaningful on it; its
     * callbacks throw.
     */
    public static synchronized c_2 f() {
        if (holder == null) {
            holder = new c_2(new MutableLiveData<List<?>>(), -1);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void g(List<?> list) {
        ((MutableLiveData<List<?>>) c).setValue(list);
    }

    @Override
    public void onClose() {
        switch (kind) {
            case 16:
                ((ChoosePhotoActivity) c).permissionDialog = null;
                return;
            default:
                throw new IllegalStateException("c_2 kind " + kind);
        }
    }

    // Kind 23 (main): a tool tile of the home grid (ListAdapterHelper) was tapped; after the home
    // popup ad, AdDismissListener opens the photo picker for that tool.
    public void b(int type) {
        switch (kind) {
            case 23: {
                app.photo.ListAdapterHelper fragment = (app.photo.ListAdapterHelper) c;
                // The ad listener carries this callback and the tool type. showHomePopupAd calls
                // its close handler directly when no ad applies, so the picker opens in both
                // cases.
                fragment.activity.showHomePopupAd(new app.galberio.ui.AdDismissListener(this, type, 1));
                return;
            }
            default:
                throw new IllegalStateException("c_2 kind " + kind);
        }
    }

    // Kind 17 (tools): SavePhotoDialog of the editor.
    @Override
    public void onSaveSelected() {
        // Unlike the other callbacks, kind is not checked here. Any instance whose c is an
        // EditActivity works.
        com.video.reface.galberio.edit.EditActivity.showAdThenRun((com.video.reface.galberio.edit.EditActivity) c, false, true);
    }

    @Override
    public void onPositionChanged(int position) {
        switch (kind) {
            case 21: {
                ResultActivity activity = (ResultActivity) c;
                // position indexes the tool adapter's items; for example, the third tile passes 2
                // and opens the picker for items[2].type. A position outside the list throws
                // IndexOutOfBoundsException.
                FunctionItem item = (FunctionItem) activity.toolAdapter.items.get(position);
                ChoosePhotoActivity.start(activity, item.type);
                return;
            }
            default:
                throw new IllegalStateException("c_2 kind " + kind);
        }
    }
}

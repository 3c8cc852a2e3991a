/*
 * Binds the camera screen layout to a CameraFragment with androidx data binding. The constructor
 * resolves nine view slots, keeping the views in slots 1 and 2 as its own fields and passing the
 * rest to the superclass. executeBindings puts four ClickHandler instances, each made once with a
 * fixed code and retargeted at the current fragment, on four views. mDirtyFlags, guarded by this
 * object's lock, carries pending work from invalidateAll to executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import camera.CameraFragment;

import v89.galberio.facechanger.aiheadshot.R;

public final class CameraBinding extends CameraBindingBase {
    public static final SparseIntArray viewIdMap;
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public ClickHandler closeCameraHandler;
    public ClickHandler flashHandler;
    public ClickHandler switchCameraHandler;
    public ClickHandler takePhotoHandler;
    public long mDirtyFlags;

    static {
        // Only slots 5 to 8 are found by id; the root and slots 1 to 4 are found through their
        // binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.previewView, 5);
        viewIdMap.put(R.id.view_toast_lock, 6);
        viewIdMap.put(R.id.view_tip_take, 7);
        viewIdMap.put(R.id.view_take_photo, 8);
    }

    public CameraBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private CameraBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[4], (PreviewView) objArr[5], (LinearLayout) objArr[7], (TextView) objArr[6]);
        RelativeLayout takePhotoLayout = (RelativeLayout) objArr[8];
        // Every bit stays set until invalidateAll, called last, replaces them with 2.
        this.mDirtyFlags = -1L;
        this.cameraOption.setTag((Object) null);
        this.flags.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Slots 1 and 2 have no superclass field, so this class keeps them and clears their tags
        // itself.
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[2];
        this.mboundView2 = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Read and clear under the lock so that bits set during the pass trigger another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CameraFragment cameraFragment = this.cameraViewModel;
        // invalidateAll leaves 2, and 2 & 3 = 2, so the handlers are attached on the first pass.
        long j2 = j & 3;
        ClickHandler takePhoto;
        ClickHandler flash;
        ClickHandler switchCamera;
        ClickHandler closeCamera;
        // Handlers are built once per code (3, 0, 1, 2) and reused; only owner is updated, so a
        // new fragment is picked up on the next pass.
        if (j2 != 0 && cameraFragment != null) {
            takePhoto = this.takePhotoHandler;
            if (takePhoto == null) {
                takePhoto = new ClickHandler(3);
                this.takePhotoHandler = takePhoto;
            }
            takePhoto.owner = cameraFragment;
            flash = this.flashHandler;
            if (flash == null) {
                flash = new ClickHandler(0);
                this.flashHandler = flash;
            }
            flash.owner = cameraFragment;
            switchCamera = this.switchCameraHandler;
            if (switchCamera == null) {
                switchCamera = new ClickHandler(1);
                this.switchCameraHandler = switchCamera;
            }
            switchCamera.owner = cameraFragment;
            closeCamera = this.closeCameraHandler;
            if (closeCamera == null) {
                closeCamera = new ClickHandler(2);
                this.closeCameraHandler = closeCamera;
            }
            closeCamera.owner = cameraFragment;
        } else {
            takePhoto = null;
            flash = null;
            switchCamera = null;
            closeCamera = null;
        }
        if (j2 != 0) {
            // cameraOption gets the code-0 handler, flags the code-2 handler, slot 1 the code-1
            // handler and slot 2 the code-3 handler.
            this.cameraOption.setOnClickListener(flash);
            this.flags.setOnClickListener(closeCamera);
            this.mboundView1.setOnClickListener(switchCamera);
            this.mboundView2.setOnClickListener(takePhoto);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 2 before the rebind is
            // scheduled.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}

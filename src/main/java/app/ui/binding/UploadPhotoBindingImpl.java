/*
 * Binds the upload screen layout and wires its camera and gallery layouts to click listeners tied
 * to the current UploadPhotoActivity. mapBindings fills a ten-slot array: slot 3 holds the
 * included toolbar binding, slots 1 and 2 the two clickable layouts found by tag, and slots 4 to 9
 * the id-mapped views, of which only slot 8 is kept. executeBindings attaches the cached listeners
 * when the flags call for it, then runs the toolbar's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.choose_photo.UploadPhotoActivity;

import app.galberio.ui2.UploadClickListener;

import v89.galberio.facechanger.aiheadshot.R;

public final class UploadPhotoBindingImpl extends  UploadPhotoBinding{

    public static final ViewDataBinding.IncludedLayouts viewIdMap;
    public static final SparseIntArray viewIdMap2;
    public long dirtyFlags;


    /**
     * Reused on every rebind. They are built with the arguments 2 and 1, and only their activity
     * field is rewritten.
     */
    public UploadClickListener firstClickListener;
    public UploadClickListener secondClickListener;

    static {
        // Ten slots in total. The include places the view_tool_bar binding at slot 3, under root
        // slot 0.
        viewIdMap = new ViewDataBinding.IncludedLayouts(10);
        String[] stringArray = {"view_tool_bar"};
        int[] intArray = {3};
        int[] intArray2 = {R.layout.view_tool_bar};
        viewIdMap.setIncludes(0, stringArray, intArray, intArray2);
        viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.tv_content, 4);
        viewIdMap2.put(R.id.img, 5);
        viewIdMap2.put(R.id.ic_edit, 6);
        viewIdMap2.put(R.id.tb_or, 7);
        viewIdMap2.put(R.id.fr_take_picture, 8);
        viewIdMap2.put(R.id.icon_camera, 9);
    }

    public UploadPhotoBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, viewIdMap, viewIdMap2));
    }

    private UploadPhotoBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Arguments follow UploadPhotoBinding's parameter order: slot 8 first, then slots 1, 2 and
        // 3.
        super(component, view
                , (FrameLayout) objArr[8]
                , (LinearLayout) objArr[1]
                , (LinearLayout) objArr[2]
                , (ToolBarBinding) objArr[3]
        );
        this.dirtyFlags = -1L;

        // The camera and gallery layouts have their binding tags cleared once they are mapped.
        this.cameraLayout.setTag(null);

        this.galleryLayout.setTag(null);

        ((LinearLayout) objArr[0]).setTag(null);
        // Registers the toolbar as a child binding before the first invalidateAll, which also
        // invalidates it.
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Both stay null when no activity is set, so setOnClickListener removes the handlers.
        UploadClickListener secondClickListener = null;
        long dirtyFlags;
        UploadClickListener firstClickListener = null;
        // Reading and clearing under the lock means an invalidateAll that runs during this pass
        // sets the flags again for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: invalidateAll sets 4, and 4 & 6 is 4, so with an activity present
        // firstClickListener goes to the camera layout and secondClickListener to the gallery
        // layout.
        UploadPhotoActivity activity = this.activity;

        // listeners are created once and rebound to the current activity
        if (((6L & dirtyFlags) != 0L) && activity != null) {
            firstClickListener = this.firstClickListener;
            if (firstClickListener == null) {
                firstClickListener = new UploadClickListener(2);
                this.firstClickListener = firstClickListener;
            }
            firstClickListener.activity = activity;
            secondClickListener = this.secondClickListener;
            if (secondClickListener == null) {
                secondClickListener = new UploadClickListener(1);
                this.secondClickListener = secondClickListener;
            }
            secondClickListener.activity = activity;
        }
        // Tested apart from the activity check, so a null activity still clears the listeners.
        if ((dirtyFlags & 6L) != 0L) {
            this.cameraLayout.setOnClickListener(firstClickListener);
            this.galleryLayout.setOnClickListener(secondClickListener);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending here.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
             // Bit 4 lies within the mask 6 that executeBindings tests.
             dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

}

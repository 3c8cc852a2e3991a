/*
 * Binds a card layout that holds a native ad. The constructor maps the root's four slots through
 * viewIdMap and hands slots 3, 1 and 2 to the base class. It then clears the CardView tag,
 * registers itself on the root and schedules a first bind. There are no variables, so dirtyFlags
 * only marks whether a rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

import v89.galberio.facechanger.aiheadshot.R;

public final class CardNativeAdBinding extends NativeAdBindingBase {

    // ----- 1. BIỂN ĐỔIVIEWBINDING
    public static final SparseIntArray viewIdMap;


    // ----- 2. Cờ DIRTY
    public long dirtyFlags = -1;

    // ----- 3. CONSTRUCTOR
    public CardNativeAdBinding(View root, DataBindingComponent bindingComponent) {
        // 4 is the slot count: slot 0 is the root CardView, and slots 1 to 3 come from viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CardNativeAdBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (OneNativeContainer) objects[3], (AppCompatImageView) objects[1],
                (RelativeLayout) objects[2]);
        ((CardView) objects[0]).setTag(null);

        // Gắn binding vào View
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the first executeBindings runs without any
        // outside call.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // Slot 0 is not listed because it is the root, which the constructor casts to CardView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_thumb, 1);
        viewIdMap.put(R.id.layout_ads, 2);
        viewIdMap.put(R.id.ad_native_container, 3);
    }

}

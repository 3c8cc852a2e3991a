/*
 * Binds the no-face-detected layout into an eight-slot view array. It passes the divider, the
 * image and the slot 7 text view to NoFaceDetectBindingBase. Nothing is bound to the views:
 * invalidateAll sets a dirty bit and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class NoFaceDetectBinding extends NoFaceDetectBindingBase {
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.iv_divider, 1);
		viewIdMap.put(R.id.iv_image_not_detect, 2);
		viewIdMap.put(R.id.tv_title, 3);
		viewIdMap.put(R.id.tv_content, 4);
		viewIdMap.put(R.id.view_ex, 5);
		viewIdMap.put(R.id.view_ex_2, 6);
		viewIdMap.put(R.id.tv_try_photo, 7);
	}

	public long mDirtyFlags = -1L;

	public NoFaceDetectBinding(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
	}

	private NoFaceDetectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// titleView gets slot 7, the view with id tv_try_photo. The tv_title view at slot 3 is
		// held only in a local below.
		super(bindingComponent, root,
				(View) bindings[1],
				(ShapeableImageView) bindings[2],
				(TextView) bindings[7]);
		final TextView tvContent = (TextView) bindings[4];
		final TextView tvTitle = (TextView) bindings[3];
		final LinearLayout viewEx = (LinearLayout) bindings[5];
		final LinearLayout viewEx2 = (LinearLayout) bindings[6];
		((ConstraintLayout) bindings[0]).setTag(null);
		// The root ConstraintLayout at slot 0 has its lookup tag cleared above. This tag lets
		// DataBindingUtil.getBinding(root) return the binding.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
}

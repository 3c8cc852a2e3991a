package galberio.home;

import app.syreno.ui.CategoryRef;

import com.core.adslib.sdk.MyInterListener;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.model.CategoryModel;

public final class FaceDetailOpenListener extends MyInterListener {
    // Caller variant; every variant opens the detail screen the same way.
    public final int kind;
    public final CategoryRef ref;
    public final int position;

    public FaceDetailOpenListener(CategoryRef categoryClickRef, int position, int kind) {
        this.kind = kind;
        this.ref = categoryClickRef;
        this.position = position;
    }

    @Override // com.core.adslib.sdk.MyInterListener
    public final void onAdsClose() {
        super.onAdsClose();
        // The casts hold only for refs built by HomeAdapter with a CategoryModel,
        // GalbeRioCategoryViewHolder and ContentAdapter; any other ref throws ClassCastException.
        CategoryModel model = (CategoryModel) this.ref.model;
        FaceDetailActivity.startActivity(((GalbeRioCategoryViewHolder) this.ref.holder).adapter.activity,
                model.listContent, this.position, model.id, model.title,
                ((ContentAdapter) this.ref.adapter).placeholderRes);
    }
}

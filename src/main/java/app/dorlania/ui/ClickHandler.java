package app.dorlania.ui;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.base.BaseDialog;

import billing.BillingEvent;

import app.delegate.AppContainer;
import app.ui.binding.AvatarTextBinding;
import binding.AvatarTextBindingImpl;
import corners.ShapeModelBuilder;
import shape.ShapeModel;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Reward dialog showing a style's image and title. The free count appears only when free is set.
 */
public final class ClickHandler extends BaseDialog {
	
	public final String imageUrl;
    public boolean free;
    public RewardListener rewardListener;
    public String title;

    public ClickHandler(Context context, String title, String url) {
        super(context);
        this.title = title;
        this.imageUrl = url;
    }
    
    /**
     * The only constructor that sets free.
     */
    public ClickHandler(AiArtActivity aiArtActivity, String title, String url) {
        super(aiArtActivity);
        this.title = title;
        this.imageUrl = url;
        this.free = true;
    }
    
	@Override
	public final int getLayoutId() {
		return R.layout.dialog_dorlania_reward;
	}

	@Override
	public final void initView() {
        // Hands the dialog to the binding and sets dirty bit 1 under the binding's lock, so the
        // rebind re-reads it.
        AvatarTextBindingImpl avatarTextBinding = (AvatarTextBindingImpl) (AvatarTextBinding) this.binding;
        avatarTextBinding.dialog = this;
        synchronized (avatarTextBinding) {
            avatarTextBinding.dirtyFlags |= 1;
        }
        avatarTextBinding.notifyChanged();
        avatarTextBinding.requestRebind();
        // title must not be null. Newlines become spaces before the title is appended after
        // use_style.
        this.title = this.title.replaceAll("\n", " ");
        ((AvatarTextBinding) this.binding).subtitle.setText(getContext().getString(R.string.use_style) + " " + this.title);
		com.bumptech.glide.b_2.e(getContext()).m(this.imageUrl).A(((AvatarTextBinding) this.binding).avatar);
        ShapeableImageView shapeableImageView = ((AvatarTextBinding) this.binding).avatar;
        ShapeModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
        ShapeModelBuilder builder = new ShapeModelBuilder(shapeAppearanceModel);
        int fallback = 0;
        // one corner instance is shared by all four corners
        com.bumptech.glide.d_2 corner = BillingEvent.cornerOf(0);
        builder.topLeft = corner;
        ShapeModelBuilder.cornerSizeOf(corner);
        builder.topRight = corner;
        ShapeModelBuilder.cornerSizeOf(corner);
        builder.bottomRight = corner;
        ShapeModelBuilder.cornerSizeOf(corner);
        builder.bottomLeft = corner;
        ShapeModelBuilder.cornerSizeOf(corner);
        // Sizes are set after the corner treatments, so all four corners end at size 30.
        builder.setAllCornerSizes(30);
        shapeableImageView.setShapeAppearanceModel(new ShapeModel(builder));
        if (this.free) {
            AppContainer instance = AppContainer.getInstance(getContext());
            getContext();
            // The key comes from BillingEvent.prefKey, and the literal is passed as the second
            // argument.
            String key = BillingEvent.prefKey("free_ai_art");
            int i = instance.getInt(key, "free_ai_art");
            // A negative stored count is shown as 0; for example, -1 displays "(0)".
            if (i < 0) {
                i = fallback;
            }
            ((AvatarTextBinding) this.binding).title.setText(getContext().getString(R.string.generate_all) + " (" + i + ")");
        }
    }
}

/*
 * Dialog that shows a style's title after a localized use_style prefix, with the style image in
 * rounded corners. initView makes this dialog the binding's viewModel and requests a full rebind,
 * so bound expressions are evaluated against it. The AiArtActivity constructor also sets free, and
 * a free dialog shows a generate-all label with a remaining count read from AppContainer.
 */
package app.dorlania.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.base.BaseDialog;

import com.video.reface.galberio.firebase.RemoteConfigManager;

import app.delegate.AppContainer;
import app.ui.binding.AvatarTextBinding;
import app.ui.binding.GenerateItemBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ClickHandler extends BaseDialog {
	
	public final String imageUrl;
    /**
     * Only the AiArtActivity constructor sets this to true; when false, initView leaves the title
     * view untouched.
     */
    public boolean free;
    /**
     * No constructor sets rewardListener, so callers assign it after construction.
     */
    public RewardListener rewardListener;
    public String title;

    public ClickHandler(Context context, String title, String url) {
        super(context);
        this.title = title;
        this.imageUrl = url;
    }
    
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
        GenerateItemBinding avatarTextBinding = (GenerateItemBinding) (AvatarTextBinding) this.binding;
        avatarTextBinding.viewModel = this;
        // Setting bit 1 of pendingFlags under the binding's own lock marks the viewModel as
        // changed before the rebind requested below.
        synchronized (avatarTextBinding) {
            avatarTextBinding.pendingFlags |= 1;
        }
        avatarTextBinding.notifyChange();
        avatarTextBinding.invalidateAll();
        // Newlines become spaces so a multi-line style title reads as one phrase after the prefix;
        // for example "Neon\nGlow" becomes "Neon Glow".
        this.title = this.title.replaceAll("\n", " ");
        ((AvatarTextBinding) this.binding).subtitle.setText(getContext().getString(R.string.use_style) + " " + this.title);
		Glide.with(getContext()).load(this.imageUrl).into(((AvatarTextBinding) this.binding).avatar);
        ShapeableImageView shapeableImageView = ((AvatarTextBinding) this.binding).avatar;
        ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
        // The builder starts from the view's current model, so other shape settings carry over and
        // only the corners change.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        int fallback = 0;
        // one rounded corner instance (corner family 0) is shared by all four corners
        CornerTreatment corner = new RoundedCornerTreatment();
        builder.setTopLeftCorner(corner);
        builder.setTopRightCorner(corner);
        builder.setBottomRightCorner(corner);
        builder.setBottomLeftCorner(corner);
        // setAllCornerSizes takes a size in pixels, so every corner gets a 30 px radius whatever
        // the screen density.
        builder.setAllCornerSizes(30);
        shapeableImageView.setShapeAppearanceModel(builder.build());
        if (this.free) {
            AppContainer instance = AppContainer.getInstance(getContext());
            getContext();
            // The remote-config free count is the default, and the literal is the prefs key.
            int key = RemoteConfigManager.getInstance().getFreeAiArt();
            int i = instance.getInt(key, "free_ai_art");
            // A negative stored count is shown as 0, so a stored -1 gives a label ending in "(0)".
            if (i < 0) {
                i = fallback;
            }
            ((AvatarTextBinding) this.binding).title.setText(getContext().getString(R.string.generate_all) + " (" + i + ")");
        }
    }
}

/*
 * Fills one image onboarding page from the fragment_position argument. Positions 1, 2 and 3 each
 * pick their own drawable, title and content, and any other value uses the first page's set. Glide
 * loads the drawable into thumbImage and the two string ids go to the text views.
 */
package app.onboard;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.video.reface.faceswap.base.BaseFragment;

import app.ui.binding.ImageTextBindingBase;

import v89.galberio.facechanger.aiheadshot.R;

public class OnboardImageFragment extends BaseFragment<ImageTextBindingBase> {
    /**
     * Drawable for the page; onboard_1 unless the position is 1 to 3.
     */
    public int imageRes;

    @Override
    public final int getLayout() {
        return R.layout.fragment_onboard_image;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int content;

        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the thumbnail and the texts are left unset.
        if (bundle == null) {
            return;
        }

        // The position is read into title and then replaced by a string id in every branch; for
        // example position 2 yields onboard_3, onboard_title_2 and onboard_image_content_3.
        int title = bundle.getInt("fragment_position");
        this.imageRes = R.drawable.onboard_1;
        int content0 = R.string.face_swap_video;
        if (title != 1) {
            if (title != 2) {
                if (title != 3) {
                    content = R.string.onboard_image_content_1;
                    title = content0;
                } else {
                    this.imageRes = R.drawable.onboard_4;
                    title = R.string.onboard_image_title_4;
                    content = R.string.onboard_image_content_4;
                }
            } else {
                this.imageRes = R.drawable.onboard_3;
                title = R.string.onboard_title_2;
                content = R.string.onboard_image_content_3;
            }
        } else {
            this.imageRes = R.drawable.onboard_2;
            title = R.string.face_swap_photo;
            content = R.string.onboard_image_content_2;
        }

        Glide.with(this).load(this.imageRes).into(this.dataBinding.thumbImage);
        this.dataBinding.titleText.setText(title);
        this.dataBinding.contentText.setText(content);
    }

}

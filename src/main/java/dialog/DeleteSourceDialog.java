/*
 * setupViews loads boxUrlPath into the thumbnail through Glide and makes the two text views the
 * answer buttons. The caller assigns listener after construction, and it may stay null.
 */
package dialog;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.video.reface.faceswap.base.BaseDialog;

import app.ui.binding.ThumbTextBindingBase;

import v89.galberio.facechanger.aiheadshot.R;

/** Asks before a saved source face is deleted; shows the face crop. "No" closes, "Yes" deletes. */
public class DeleteSourceDialog extends BaseDialog<ThumbTextBindingBase> {
    public final String boxUrlPath;
    public DeleteSourceListener listener;

    public DeleteSourceDialog(Context context, String boxUrlPath) {
        super(context);
        this.boxUrlPath = boxUrlPath;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_delete_source;
    }

    @Override
    public void setupViews() {
        Glide.with(getContext()).load(boxUrlPath).into(binding.thumbImage);
        // titleText is the No answer: it only dismisses.
        binding.titleText.setOnClickListener(v -> dismiss());
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, Yes just closes the dialog. The listener runs before
                // dismiss, while the dialog is still showing.
                if (listener != null) {
                    listener.onClickDelete();
                }
                dismiss();
            }
        });
    }
}

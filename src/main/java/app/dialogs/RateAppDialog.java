/*
 * Five-star rating dialog. setupViews writes the title and binds seven views to
 * RateStarClickListener: label submits with code 0, the five star views give ratings 1 to 5, and
 * closeIcon cancels with code 6. A star tap calls setRating, which stores the count in rating and
 * redraws the stars. The submit handler later reads rating to decide what to open. In rating order
 * the star views are previewIcon, checkIcon, lockIcon, badgeIcon and loadingAnimation.
 */
package app.dialogs;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.video.reface.faceswap.base.BaseDialog;

import app.ui.binding.ResultItemBaseBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class RateAppDialog extends BaseDialog {
    /**
     * 0 means no star picked yet, and RateStarClickListener refuses to submit while it stays 0;
     * setRating only ever stores 1 to 5.
     */
    public int rating = 0;

    public RateAppDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_rate_app;
    }

    /**
     * Fills the first i stars with the selected drawable and the rest with the unselected one, and
     * records i in rating. For example, i = 3 sets rating to 3, marks previewIcon, checkIcon and
     * lockIcon selected, and marks badgeIcon and loadingAnimation unselected. Any value outside 1
     * to 5 changes neither rating nor the stars. The star views come from binding, so this must
     * run after the layout is bound.
     */
    public static void setRating(RateAppDialog rateAppDialog, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            rateAppDialog.getClass();
                        } else {
                            rateAppDialog.rating = 5;
                            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).previewIcon, R.drawable.ic_rate_star_selected);
                            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).checkIcon, R.drawable.ic_rate_star_selected);
                            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).lockIcon, R.drawable.ic_rate_star_selected);
                            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).badgeIcon, R.drawable.ic_rate_star_selected);
                            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).loadingAnimation, R.drawable.ic_rate_star_selected);
                        }
                    } else {
                        rateAppDialog.rating = 4;
                        rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).previewIcon, R.drawable.ic_rate_star_selected);
                        rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).checkIcon, R.drawable.ic_rate_star_selected);
                        rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).lockIcon, R.drawable.ic_rate_star_selected);
                        rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).badgeIcon, R.drawable.ic_rate_star_selected);
                        rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).loadingAnimation, R.drawable.ic_rate_star_un_selected);
                    }
                } else {
                    rateAppDialog.rating = 3;
                    rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).previewIcon, R.drawable.ic_rate_star_selected);
                    rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).checkIcon, R.drawable.ic_rate_star_selected);
                    rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).lockIcon, R.drawable.ic_rate_star_selected);
                    rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).badgeIcon, R.drawable.ic_rate_star_un_selected);
                    rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).loadingAnimation, R.drawable.ic_rate_star_un_selected);
                }
            } else {
                rateAppDialog.rating = 2;
                rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).previewIcon, R.drawable.ic_rate_star_selected);
                rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).checkIcon, R.drawable.ic_rate_star_selected);
                rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).lockIcon, R.drawable.ic_rate_star_un_selected);
                rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).badgeIcon, R.drawable.ic_rate_star_un_selected);
                rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).loadingAnimation, R.drawable.ic_rate_star_un_selected);
            }
        } else {
            // One star selects only previewIcon. Each case writes all five views, so stars left
            // from an earlier, higher pick are cleared, for example when going from 4 to 1.
            rateAppDialog.rating = 1;
            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).previewIcon, R.drawable.ic_rate_star_selected);
            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).checkIcon, R.drawable.ic_rate_star_un_selected);
            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).lockIcon, R.drawable.ic_rate_star_un_selected);
            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).badgeIcon, R.drawable.ic_rate_star_un_selected);
            rateAppDialog.setStarImage(((ResultItemBaseBinding) rateAppDialog.binding).loadingAnimation, R.drawable.ic_rate_star_un_selected);
        }
    }

    @Override
    public final void setupViews() {
        // The title is the dlg_rate_title text, a line break, then the app name followed by a
        // question mark.
        String stringBuilder = getContext().getString(R.string.dlg_rate_title) + "\n" + getContext().getString(R.string.app_name) + "?";
        ((ResultItemBaseBinding) binding).titleText.setText(stringBuilder);
        ((ResultItemBaseBinding) binding).label.setOnClickListener(new RateStarClickListener(this, 0));
        ((ResultItemBaseBinding) binding).previewIcon.setOnClickListener(new RateStarClickListener(this, 1));
        ((ResultItemBaseBinding) binding).checkIcon.setOnClickListener(new RateStarClickListener(this, 2));
        ((ResultItemBaseBinding) binding).lockIcon.setOnClickListener(new RateStarClickListener(this, 3));
        ((ResultItemBaseBinding) binding).badgeIcon.setOnClickListener(new RateStarClickListener(this, 4));
        ((ResultItemBaseBinding) binding).loadingAnimation.setOnClickListener(new RateStarClickListener(this, 5));
        ((ResultItemBaseBinding) binding).closeIcon.setOnClickListener(new RateStarClickListener(this, 6));
    }

    /**
     * Resolves the drawable resource id through ContextCompat with the dialog's context and shows
     * it in the given view; setRating calls it once per star.
     */
    public final void setStarImage(ImageView imageView, int i) {
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), i));
    }
}

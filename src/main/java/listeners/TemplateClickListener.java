/*
 * Forwards a tap in the result screen's template grid to ResultActivity.showAdThenNavigate,
 * passing 3 and the tapped position. target must be a ResultActivity or the cast throws.
 */
package listeners;

import com.video.reface.faceswap.face_swap.result.ResultActivity;

import app.galberio.ui.OnItemClickListener;

/** Kind 20: a template of the result screen's grid opens (after the popup ad). */
public final class TemplateClickListener implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public TemplateClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClickItem(int position) {
        ((ResultActivity) target).showAdThenNavigate(3, position);
    }
}

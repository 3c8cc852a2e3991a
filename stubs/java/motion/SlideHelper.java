// Stands in for a third-party slide helper (unidentified library, R8-merged into TaggedAnimatorListener tag 4): the view it slides and its offset setter.
package motion;

import android.view.View;

public class SlideHelper {
    public View view;
    public float offset;

    public SlideHelper(View view) {
        this.view = view;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }
}

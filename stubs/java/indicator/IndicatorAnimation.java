// Stands in for a third-party page-indicator animation (unidentified library, R8-merged into TaggedAnimatorListener tag 7): its animator and its reset.
package indicator;

import android.animation.Animator;

public abstract class IndicatorAnimation {
    public Animator animator;

    public abstract void resetState();
}

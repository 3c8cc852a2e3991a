/*
 * An ad listener that only keeps its owner and kind; it overrides nothing, so every ad event gets
 * MyInterListener's own handling.
 */
package callbacks;

import com.core.adslib.sdk.MyInterListener;

/**
 * Kind 12: the popup ad shown while the remove-object screen detects objects; the detection runs
 * on its own, so closing the ad only ends the ad.
 */
public final class PopupAdCallback extends MyInterListener {
    public final Object owner;
    public final int kind;

    public PopupAdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

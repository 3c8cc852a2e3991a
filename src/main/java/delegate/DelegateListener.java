/*
 * The delegate and kind are set once at construction; nothing beyond holding them is added to
 * RequestListener.
 */
package delegate;

/**
 * A RequestListener that hands its events to the listener it wraps.
 */
public class DelegateListener implements RequestListener {
    public final Object delegate;
    public final int kind;

    public DelegateListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}

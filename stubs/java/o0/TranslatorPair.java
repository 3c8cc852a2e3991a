// Stand-in for Glide's private TranscoderRegistry.Entry (R8-merged into billing/TranslatorRegistry.kt; not public in Glide 4.16): a source class and the class it can be turned into.
package o0;

public final class TranslatorPair {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public TranslatorPair(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}

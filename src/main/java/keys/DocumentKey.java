/*
 * The private constructor makes DEFAULT the only instance, so comparing by identity is enough.
 */
package keys;

/**
 * The empty key: the target of AppContainer kinds that hold no object of their own.
 */
public final class DocumentKey {
    public static final DocumentKey DEFAULT = new DocumentKey();

    private DocumentKey() {
    }
}

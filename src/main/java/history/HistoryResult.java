/*
 * Stores the three values it is built with and does nothing else; owner and removedIds are kept as
 * plain Objects.
 */
package history;

/** Kind 19: the swap's images the server did not know (ids), kept for the re-upload dialog. */
public final class HistoryResult {
    public final Object owner;
    public final Object removedIds;
    public final int kind;

    public HistoryResult(Object owner, Object removedIds, int kind) {
        this.owner = owner;
        this.removedIds = removedIds;
        this.kind = kind;
    }
}

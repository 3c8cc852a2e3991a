// Stand-in for a protobuf internal class (package-private in com.google.protobuf), R8-renamed and merged into app/legacy/CropActivityHolder.java: ByteString.
package bytes;

public abstract class ByteSequence {
    public abstract int size();

    /** Whether this tree is deep enough only for its length (a leaf always is). */
    public abstract boolean isBalanced();
}

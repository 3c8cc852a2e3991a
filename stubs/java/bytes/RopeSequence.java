// Stand-in for a protobuf internal class (package-private in com.google.protobuf), R8-renamed and merged into app/legacy/CropActivityHolder.java: RopeByteString (a concatenation of two byte strings; minLengthByDepth are the Fibonacci bounds of its balance).
package bytes;

import java.util.ArrayList;
import java.util.List;

public class RopeSequence extends ByteSequence {
    public static final int[] minLengthByDepth;

    static {
        List<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) minLengthByDepth[i] = lengths.get(i);
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    private final int treeDepth;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depth(left), depth(right)) + 1;
    }

    private static int depth(ByteSequence piece) {
        return piece instanceof RopeSequence ? ((RopeSequence) piece).treeDepth : 0;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLengthByDepth[treeDepth];
    }
}

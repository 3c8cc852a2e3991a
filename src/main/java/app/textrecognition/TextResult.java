/*
 * Full recognition result: a list of BlockText, built either from the recognizer's SparseArray of
 * TextBlock or from blocks already made.
 */
package app.textrecognition;

import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;

public final class TextResult {

    /**
     * Shared result with no blocks.
     */
    public static final TextResult EMPTY = new TextResult(new ArrayList());

    public final ArrayList blocks;

    public TextResult(SparseArray items) {
        this.blocks = new ArrayList();
        // the joined text is built here but not kept
        StringBuilder sb = new StringBuilder();
        // Walks by index, so blocks follow the SparseArray's ascending key order; null entries are
        // skipped.
        for (int i = 0; i < items.size(); i++) {
            int key = items.keyAt(i);
            TextBlock textBlock = (TextBlock)items.get(key);
            if (textBlock != null) {
                BlockText block = new BlockText(textBlock);
                blocks.add(block);
                if (sb.length() != 0) {
                    sb.append("\n");
                }

                if (textBlock.getValue() != null) {
                    String v = block.value;
                    if (v == null) {
                        v = "";
                    }
                    sb.append(v);
                }
            }
        }
    }

    public TextResult(ArrayList blockList) {
        this.blocks = new ArrayList();
        // Copies into a new list, so later changes to blockList do not show in blocks.
        this.blocks.addAll(blockList);
    }
}

// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (ML Kit is not served here). No model: a face is a region of skin-coloured pixels (YCbCr rule) of face-like size and shape.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private static final int MAX_SIDE = 200;
    /**
     * Only minFaceSize is read from these options; the performance mode changes nothing here.
     */
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        try {
            // The image's rotation is ignored here, while ML Kit detects on the image turned by
            // it.
            return Tasks.forResult(detect(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    List<Face> detect(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(w, h));
        int sw = Math.max(1, Math.round(w * scale));
        int sh = Math.max(1, Math.round(h * scale));
        Bitmap small = scale < 1f ? Bitmap.createScaledBitmap(bitmap, sw, sh, true) : bitmap;
        int[] px = new int[sw * sh];
        small.getPixels(px, 0, sw, 0, 0, sw, sh);
        boolean[] skin = new boolean[px.length];
        for (int i = 0; i < px.length; i++) {
            int r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, b = px[i] & 0xff;
            double y = 0.299 * r + 0.587 * g + 0.114 * b;
            double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
            double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
            skin[i] = y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
        }
        List<Face> faces = new ArrayList<>();
        // Here the size is measured against the shorter side and both box sides must reach it,
        // while ML Kit takes it as head width over image width.
        int minSide = Math.max(2, Math.round(options.minFaceSize * Math.min(sw, sh)));
        int[] queue = new int[px.length];
        boolean[] seen = new boolean[px.length];
        for (int start = 0; start < px.length; start++) {
            if (!skin[start] || seen[start]) continue;
            int head = 0, tail = 0, count = 0;
            int minX = sw, minY = sh, maxX = -1, maxY = -1;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int p = queue[head++];
                int x = p % sw, y = p / sw;
                count++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? p - 1 : -1, x < sw - 1 ? p + 1 : -1, y > 0 ? p - sw : -1, y < sh - 1 ? p + sw : -1};
                for (int n : next) {
                    if (n >= 0 && skin[n] && !seen[n]) {
                        seen[n] = true;
                        queue[tail++] = n;
                    }
                }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            float aspect = bh / (float) bw;
            float fill = count / (float) (bw * bh);
            if (bw >= minSide && bh >= minSide && aspect >= 0.6f && aspect <= 2.2f && fill >= 0.4f) {
                faces.add(new Face(new Rect(Math.round(minX / scale), Math.round(minY / scale),
                        Math.min(w, Math.round((maxX + 1) / scale)), Math.min(h, Math.round((maxY + 1) / scale)))));
            }
        }
        Collections.sort(faces, (a, b) -> Integer.compare(a.getBoundingBox().left, b.getBoundingBox().left));
        return faces;
    }

    @Override
    public void close() {
    }
}

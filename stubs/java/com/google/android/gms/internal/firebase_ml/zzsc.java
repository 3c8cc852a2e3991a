// Stand-in for Firebase ML's internal image utilities (not served here), as vision/frame/FrameImage.java calls them: a buffer's bytes, YV12 to NV21, NV21 to JPEG, a bitmap to JPEG.
package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class zzsc {
    private zzsc() {
    }

    /** Class set-up the library runs once; it needs none here. */
    public static void zzqp() {
    }

    /** The buffer's remaining bytes, the buffer left where it was. */
    public static byte[] zza(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    /** YV12 (Y, then V, then U planes) to NV21 (Y, then V and U interleaved). */
    public static byte[] zzf(byte[] yv12) {
        int chroma = yv12.length / 6;
        int luma = yv12.length - 2 * chroma;
        byte[] nv21 = new byte[yv12.length];
        System.arraycopy(yv12, 0, nv21, 0, luma);
        for (int i = 0; i < chroma; i++) {
            nv21[luma + 2 * i] = yv12[luma + i];
            nv21[luma + 2 * i + 1] = yv12[luma + chroma + i];
        }
        return nv21;
    }

    /** NV21 bytes of the given size as a JPEG. */
    public static byte[] zza(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    /** The bitmap as a JPEG. */
    public static byte[] zza(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}

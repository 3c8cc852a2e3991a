/*
 * setImage stores the photo, hands it to the pipeline and requests a frame.
 * getBitmapWithFilterApplied either runs CpuFilter or, with GL, renders the filter into an
 * offscreen PixelBuffer and then restores the preview. result is both the shared filter and the
 * lock used to wait for the GL thread.
 */
package gpuimage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * The editor's GPUImage: the photo (sourceBitmap) drawn through the current filter (result) by the
 * pipeline onto glView. Where the device has no OpenGL ES 2.0 (GPUImage's own requirement; so under
 * Robolectric on the JVM), the filtered bitmap is computed on the CPU from the filter's parameters
 * (CpuFilter).
 */
public final class ImageEditor {
    public GLSurfaceView glView;
    public GPUImageFilter result = new GPUImageFilter();
    /**
     * Declared after result, so it is built with that same filter object.
     */
    public final ImagePipeline pipeline = new ImagePipeline(result);
    public Bitmap sourceBitmap;
    public final boolean hasGl;

    public ImageEditor(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = manager == null ? null : manager.getDeviceConfigurationInfo();
        // Decided once, at construction; a missing ActivityManager or configuration counts as no
        // GL.
        hasGl = info != null && info.reqGlEsVersion >= 0x20000;
    }

    /** Draws a new frame of the preview. */
    public void process() {
        if (glView != null) glView.requestRender();
    }

    public void setImage(Bitmap bitmap) {
        sourceBitmap = bitmap;
        pipeline.setImageBitmap(bitmap, false);
        process();
    }

    /** The bitmap with the current filter applied, at the bitmap's size. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        if (!hasGl) {
            return CpuFilter.apply(result, bitmap);
        }
        if (glView != null) {
            // The filter leaves the live preview's GL context before it is drawn offscreen.
            pipeline.deleteImage();
            // The task runs on the GL thread at the next frame and needs the same lock, which wait
            // gives up. Because of that, its notify cannot come before the caller is waiting.
            pipeline.submit(() -> {
                synchronized (result) {
                    result.destroy();
                    result.notify();
                }
            });
            synchronized (result) {
                process();
                try {
                    result.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        ImagePipeline offscreen = new ImagePipeline(result);
        // The vertical flip is inverted because pixels read back from a GL buffer come out bottom
        // row first.
        offscreen.setRotation(Rotation.NORMAL, pipeline.isFlippedHorizontally(), !pipeline.isFlippedVertically());
        offscreen.setScaleType(GPUImage.ScaleType.CENTER_CROP);
        PixelBuffer buffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
        buffer.setRenderer(offscreen);
        offscreen.setImageBitmap(bitmap, false);
        Bitmap filtered = buffer.getBitmap();
        // The filter was set up in the buffer's GL context during getBitmap, so it is released
        // here before the buffer is destroyed.
        result.destroy();
        offscreen.deleteImage();
        buffer.destroy();
        // Back to the live preview.
        pipeline.setFilter(result);
        if (sourceBitmap != null) pipeline.setImageBitmap(sourceBitmap, false);
        process();
        return filtered;
    }
}

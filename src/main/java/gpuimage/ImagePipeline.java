/*
 * submit only forwards to GPUImageRenderer's protected runOnDraw queue, whose tasks run on the GL
 * thread in the order they were queued.
 */
package gpuimage;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** GPUImage's renderer, with its queue of work for the next frame open to the editor (submit). */
public class ImagePipeline extends GPUImageRenderer {

    public ImagePipeline(GPUImageFilter filter) {
        super(filter);
    }

    /** Runs the task on the GL thread before the next frame is drawn. */
    public void submit(Runnable task) {
        runOnDraw(task);
    }
}

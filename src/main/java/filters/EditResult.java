package filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** The editor's "no edit" filter: GPUImage's plain filter, which draws the photo unchanged. */
public class EditResult extends GPUImageFilter {
}

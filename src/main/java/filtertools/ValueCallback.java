/*
 * forFilter admits only the six filter types that adjust knows, so a ValueCallback that is not
 * null always has a matching branch. adjust then maps the slider value linearly into that filter's
 * range through range and calls the filter's setter.
 */
package filtertools;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * Sets the editor's slider value (0..100) as the filter's parameter, over the range GPUImage's
 * sample FilterAdjuster uses for it. forFilter gives null for a filter the slider does not adjust.
 */
public final class ValueCallback {
    public final GPUImageFilter filter;

    private ValueCallback(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Returns null for any other filter, including a filter group, so the caller must check the
     * result before calling adjust.
     */
    public static ValueCallback forFilter(GPUImageFilter filter) {
        boolean adjustable = filter instanceof GPUImageBrightnessFilter || filter instanceof GPUImageContrastFilter
                || filter instanceof GPUImageSaturationFilter || filter instanceof GPUImageHighlightShadowFilter
                || filter instanceof GPUImageZoomBlurFilter || filter instanceof GPUImageLookupFilter;
        return adjustable ? new ValueCallback(filter) : null;
    }

    /**
     * The value is not clamped. At 50, brightness lands on 0 and contrast and saturation on 1.0,
     * which are their neutral settings.
     */
    public void adjust(int percentage) {
        if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
        } else if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            ((GPUImageHighlightShadowFilter) filter).setShadows(range(percentage, 0.0f, 1.0f));
            ((GPUImageHighlightShadowFilter) filter).setHighlights(range(percentage, 0.0f, 1.0f));
        } else if (filter instanceof GPUImageZoomBlurFilter) {
            ((GPUImageZoomBlurFilter) filter).setBlurSize(range(percentage, 0.0f, 1.0f));
        } else if (filter instanceof GPUImageLookupFilter) {
            ((GPUImageLookupFilter) filter).setIntensity(range(percentage, 0.0f, 1.0f));
        }
    }

    private static float range(int percentage, float start, float end) {
        // This is a linear map from 0..100 onto start..end. For brightness, 75 gives 2 × 75 / 100
        // − 1 = 0.5.
        return (end - start) * percentage / 100.0f + start;
    }
}

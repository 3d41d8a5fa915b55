/*
 * Maps each FilterType constant to a new GPUImage filter instance. Also declares the callback
 * through which a chosen filter is handed back to the screen.
 */
package photography.noCrop.utils;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

/**
 * The GPUImage filters that the effects screen offers, one for each FilterType.
 */
public class GPUImageFilterTools {

    public enum FilterType {
        GRAYSCALE, SEPIA, INVERT, SKETCH, TOON
    }

    /**
     * Each call builds a new filter, so callers never share one between views. A null type throws
     * NullPointerException at the switch, before any case is tried.
     */
    public static GPUImageFilter createFilterForType(final Context context, final FilterType type) {
        switch (type) {
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SEPIA:
                return new GPUImageSepiaFilter();
            case INVERT:
                return new GPUImageColorInvertFilter();
            case SKETCH:
                return new GPUImageSketchFilter();
            case TOON:
                return new GPUImageToonFilter();
        }
        // Reached only for a constant with no case above, such as one added to FilterType without
        // a matching branch.
        throw new IllegalArgumentException("No filter for " + type);
    }

    public interface OnGpuImageFilterChosenListener {
        void onGpuImageFilterChosenListener(GPUImageFilter filter);
    }
}

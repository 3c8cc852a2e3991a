/*
 * A Kotlin extension that sets the second input image of a GPUImage two-input filter through its
 * bitmap property; a null source is passed on unchanged.
 */
package com.bumptech.glide

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

/** The second image of a two-input (blend) filter, as the editor's filter factory (d_2) sets it. */
fun GPUImageTwoInputFilter.setSourceBitmap(source: Bitmap?) {
    bitmap = source
}

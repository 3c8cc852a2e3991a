// Stand-in for the crop library's CropMode (no fitting cropping library is served here).
package com.galberio.crop;

/** FREE: any frame; CUSTOM: the frame keeps CropImageView.customRatio. */
public enum CropMode {
    FREE,
    CUSTOM
}

// Stand-in for the crop library's guide ShowMode (no fitting cropping library is served here).
package com.galberio.crop;

public enum GuideShowMode {
    SHOW_ALWAYS,
    SHOW_ON_TOUCH,
    NOT_SHOW
}

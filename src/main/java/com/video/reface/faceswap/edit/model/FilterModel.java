/*
 * Holds one filter option: its FilterType, name and thumbnail resource ids, and a selection flag
 * that the constructor leaves false.
 */
package com.video.reface.faceswap.edit.model;

import ea.FilterType;

public class FilterModel {
    public FilterType filterType;
    public boolean isSelected;
    public int resName;
    public int resThumb;

    public FilterModel(FilterType type, int name, int thumb) {
        this.filterType = type;
        this.resName = name;
        this.resThumb = thumb;
    }
}

/*
 * Holds one adjustment option: its FilterType, icon and name resource ids, a selection flag, and a
 * slider progress with its default. The constructor leaves progress at 0 and isSelected false.
 */
package com.video.reface.faceswap.edit.model;

import ea.FilterType;

public class AdjustModel {
    public FilterType filterType;
    public boolean isSelected;
    public int progress;
    public int progressDefault;
    public int resIcon;
    public int resName;

    public AdjustModel(FilterType type, int icon, int name, int progressDefault) {
        this.filterType = type;
        this.resIcon = icon;
        this.resName = name;
        this.progressDefault = progressDefault;
    }
}

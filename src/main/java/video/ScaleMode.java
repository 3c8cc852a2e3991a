/*
 * Selects the branch in LoopingVideoView.scaleVideo; NONE and FIT_XY behave alike.
 */
package video;

/** How LoopingVideoView fits the video into the view. */
public enum ScaleMode {
    NONE,
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}

package app.core;

/** Base of the editor's drawable items (app.drawing.BaseDrawableItem); it declares nothing itself. */
public abstract class BaseItem {
}

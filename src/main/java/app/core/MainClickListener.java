package app.core;

/** Marks the editor's drawable items (app.drawing.BaseDrawableItem); it declares no methods. */
public interface MainClickListener {
}

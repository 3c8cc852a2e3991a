package app.galberio.ui2;

/**
 * One grid item. The camera tile uses an empty path.
 */
public final class ExamplePhoto {
    public final String path;
    // true for the camera tile
    public boolean selected;

    public ExamplePhoto(final String _path) {
        this.path = _path;
    }
}

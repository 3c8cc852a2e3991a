/*
 * DrawView derives its erase and lasso flags from these modes, and SELECT_OBJ turns taps into
 * object picks.
 */
package removeobject;

public enum DrawMode {
    BRUSH,
    ERASE,
    LASSO_BRUSH,
    LASSO_ERASE,
    SELECT_OBJ;

    private DrawMode() {
    }
}

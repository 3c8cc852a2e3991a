package removeobject;

public enum ObjectTool {
    BRUSH,
    ERASE,
    LASSO_BRUSH,
    LASSO_ERASE,
    SELECT_OBJ;

    private ObjectTool() {
    }
}

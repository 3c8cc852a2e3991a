/*
 * Path outline made of a start point, a closed flag and a list of curves.
 */
package lottie.shapes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list never reach curves.
        this.curves = new ArrayList(curves);
    }

    public final void addPoint(float x, float y) {
        // Sets the start point rather than appending to curves. It creates the PointF on first use
        // and afterwards reuses and mutates that same object.
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeData{numCurves=").append(this.curves.size());
        sb.append("closed=").append(this.closed).append('}');
        return sb.toString();
    }
}

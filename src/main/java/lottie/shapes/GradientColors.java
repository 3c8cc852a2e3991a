/*
 * Holds a float array of positions and an int array of colours, stored without copying.
 */
package lottie.shapes;

public final class GradientColors {
    public final float[] positions;
    public final int[] colors;

    public GradientColors(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}

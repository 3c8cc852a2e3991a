// Stand-in for Lottie's AnimatableValue (R8-renamed; the type of the lottie/shapes/* models' animated positions and sizes).
package animatable;

public interface Animatable {
}

// Stand-in for a Lottie animatable value (R8-renamed): the corner radius of lottie/shapes/RectangleShape's rounded kind.
package animatable;

public class AnimatableCorners implements Animatable {
}

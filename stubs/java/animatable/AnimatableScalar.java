// Stand-in for Lottie's AnimatableFloatValue (R8-renamed; lottie/shapes/* hold widths, radii and trim bounds in it).
package animatable;

import values.AnimatedValue;

public class AnimatableScalar extends AnimatedValue {
}

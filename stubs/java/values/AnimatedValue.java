// Stand-in for Lottie's BaseAnimatableValue (R8-renamed; the lottie/shapes/* models hold their animated colour, opacity, point and shape values in it). No animation is parsed here, so it carries no keyframes.
package values;

import animatable.Animatable;

public class AnimatedValue implements Animatable {
}

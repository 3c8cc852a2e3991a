// Stand-in for Lottie's BaseLayer (R8-renamed): the layer the lottie/shapes/* content nodes belong to. No composition is drawn here.
package layers;

public abstract class Layer {
}

/*
 * Turns a parsed shape description into a ContentNode bound to a controller and a layer.
 */
package lottie.shapes;

import app.animation.content.ContentNode;
import app.async.PanelController;

import layers.Layer;

public interface ShapeFactory {

    ContentNode createContent(PanelController lottieDrawable, Layer baseLayer);

}

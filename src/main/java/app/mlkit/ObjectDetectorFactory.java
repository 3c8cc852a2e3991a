/*
 * Creates an AdCallback2 from the container's ResourceCleaner component and the constant 0. The
 * container is cast to ComponentContainerImpl, so other container implementations cause a
 * ClassCastException.
 */
package app.mlkit;

import mlcore.AdCallback2;
import mlcore.ResourceCleaner;

import runtime.ComponentContainerImpl;

import components.ComponentFactory;
import components.ComponentContainer;

public final class ObjectDetectorFactory implements ComponentFactory {

    public final static ObjectDetectorFactory instance = new ObjectDetectorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new AdCallback2(
                (ResourceCleaner) ((ComponentContainerImpl) componentContainer).getComponent(ResourceCleaner.class),
        0
        );
    }
}

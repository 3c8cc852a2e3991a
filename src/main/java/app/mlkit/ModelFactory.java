/*
 * Creates a RequestResult around the ModelSource looked up in the container. The container is cast
 * to ComponentContainerImpl, so any other implementation fails with ClassCastException.
 */
package app.mlkit;

import mlcore.ModelSource;

import results.RequestResult;

import runtime.ComponentContainerImpl;

import components.ComponentFactory;
import components.ComponentContainer;

public final class ModelFactory implements ComponentFactory {

    public final static ModelFactory instance = new ModelFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new RequestResult((ModelSource) ((ComponentContainerImpl) componentContainer).getComponent(ModelSource.class));
    }
}

/*
 * Creates a Wrapper over every RequestResult the container holds, fetched with getComponents
 * rather than a single lookup; the container must be a ComponentContainerImpl.
 */
package app.mlkit;

import app.wrap.Wrapper;

import results.RequestResult;

import runtime.ComponentContainerImpl;

import components.ComponentFactory;
import components.ComponentContainer;

public final class SessionFactory implements ComponentFactory {

    public final static SessionFactory instance = new SessionFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new Wrapper(((ComponentContainerImpl) componentContainer).getComponents(RequestResult.class));
    }
}

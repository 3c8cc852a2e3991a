/*
 * Creates a ModelExecutor that is handed a provider for AutoMlModel from the container rather than
 * a model; the container must be a ComponentContainerImpl for the cast to succeed.
 */
package app.galnevex;

import app.component.DependencyContainer;
import app.component.InstanceFactory;
import app.component.runtime.ComponentContainerImpl;

import app.model.ModelExecutor;

import mlkit.automl.AutoMlModel;

public final class ModelExecutorFactory implements InstanceFactory {
    public static final ModelExecutorFactory INSTANCE = new ModelExecutorFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new ModelExecutor(((ComponentContainerImpl) componentContainer).getProvider(AutoMlModel.class));
    }
}

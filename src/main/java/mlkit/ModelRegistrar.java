/*
 * Component factory, shared through INSTANCE, that builds a ModelManager from every ModelExecutor
 * registered in the container.
 */
package mlkit;

import components.ComponentContainer;
import components.ComponentFactory;
import components.Dependency;

import container.ComponentContainerImpl;

import java.util.Set;

import models.ModelExecutor;
import models.ModelManager;

public final class ModelRegistrar implements ComponentFactory {

  public static final ModelRegistrar INSTANCE = new ModelRegistrar();

  @Override
  public Object create(ComponentContainer container) {
    Dependency dependency = Dependency.required(ModelExecutor.class);
    // Assumes the container is a ComponentContainerImpl; any other implementation fails this cast
    // with a ClassCastException.
    Set pluginImplementations = ((ComponentContainerImpl) container).setOf(dependency);
    return new ModelManager(pluginImplementations);
  }
}

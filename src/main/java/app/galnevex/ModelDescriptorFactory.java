/*
 * Creates a ModelDescriptor around the zzqf instance taken from the dependency container; the
 * container must be a ComponentContainerImpl, or the cast throws ClassCastException.
 */
package app.galnevex;

import com.google.android.gms.internal.firebase_ml.zzqf;

import app.component.DependencyContainer;
import app.component.InstanceFactory;
import app.component.runtime.ComponentContainerImpl;

public final class ModelDescriptorFactory implements InstanceFactory {
    public static final ModelDescriptorFactory INSTANCE = new ModelDescriptorFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new ModelDescriptor((zzqf) ((ComponentContainerImpl) componentContainer).get(zzqf.class));
    }
}

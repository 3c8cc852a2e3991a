/*
 * Builds an AutoMlModel for the dependency container, refusing any app instance that is not the
 * default one. The container is cast to ComponentContainerImpl, the app instance is read through
 * the zzqf dependency and checked, and then the model is created.
 */
package app.galnevex;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.android.gms.internal.firebase_ml.zzqg;

import app.component.DependencyContainer;
import app.component.InstanceFactory;
import app.component.runtime.ComponentContainerImpl;

import app.core.AppInstance;

import mlkit.automl.AutoMlModel;

public final class AutoMlComponentFactory implements InstanceFactory {
    public static final AutoMlComponentFactory INSTANCE = new AutoMlComponentFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        ComponentContainerImpl componentContainerImpl = (ComponentContainerImpl) componentContainer;
        AppInstance appInstance = ((zzqf) componentContainerImpl.get(zzqf.class)).zzoh();
        appInstance.verify();
        // Throws IllegalArgumentException with this message for any other name, so no model is
        // created for a non-default app.
        Preconditions.checkArgument(appInstance.name.equals("[DEFAULT]"), "FirebaseAutoMLModelManager doesn't support Nondefault FirebaseApp");
        zzqf mlContext = (zzqf) componentContainerImpl.get(zzqf.class);
        zzqg sharedInstance = (zzqg) ((zzqg.zza) componentContainerImpl.get(zzqg.zza.class)).get(5);
        return new AutoMlModel();
    }
}

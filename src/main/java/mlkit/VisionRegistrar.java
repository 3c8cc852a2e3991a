/*
 * Component factory, shared through INSTANCE, that builds a zzqv from the container's Context; the
 * container must be a ComponentContainerImpl for the cast to succeed.
 */
package mlkit;

import android.content.Context;

import com.google.android.gms.internal.firebase_ml.zzqv;

import components.ComponentContainer;
import components.ComponentFactory;

import container.ComponentContainerImpl;

public final class VisionRegistrar implements ComponentFactory {

  public static final VisionRegistrar INSTANCE = new VisionRegistrar();

  @Override
  public Object create(ComponentContainer container) {
    return new zzqv((Context) ((ComponentContainerImpl) container).get(Context.class));
  }
}

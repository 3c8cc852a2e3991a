/*
 * Closeable module whose close runs on ON_DESTROY once it is registered as a lifecycle observer;
 * close declares no checked exception.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleClosableModule extends Closeable, LifecycleObserver, OptionalModuleApi  {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

}

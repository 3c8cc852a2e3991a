/*
 * Process-wide transport runtime. initialize creates the static component once under
 * double-checked locking, and getInstance takes the runtime from it, throwing until initialize has
 * run. Building a runtime queues a task on the scheduler's executor right away. createTransport
 * makes a transport for a destination, with the cct backend and encodings and extras that depend
 * on the destination.
 */
package transport;

import android.content.Context;

import clocks.ClockFactory;

import delegate.ContextBuilder;

import destinations.EventDestination;

import events.Encoding;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

import jobs.Config;
import jobs.Scheduler;

import scheduling.ClientHealth;

public final class TransportRuntime implements TransportFactory {
  /**
   * Volatile so the unlocked reads in initialize and getInstance see a fully published component.
   */
  public static volatile TransportRuntimeComponent instance = null;

  public final ClockFactory uploaderExecutorFactory;
  public final ClockFactory eventStoreFactory;
  public final ClientHealth clientHealth;
  public final Config config;

  public TransportRuntime(
      ClockFactory uploaderExecutorFactory,
      ClockFactory eventStoreFactory,
      ClientHealth clientHealth,
      Config config,
      Scheduler scheduler) {
    this.uploaderExecutorFactory = uploaderExecutorFactory;
    this.eventStoreFactory = eventStoreFactory;
    this.clientHealth = clientHealth;
    this.config = config;
    // getClass throws a NullPointerException on a null scheduler before the task is queued.
    scheduler.getClass();
    androidx.camera.core.impl.b_2 task = new androidx.camera.core.impl.b_2(scheduler, 28);
    scheduler.executor.execute(task);
  }

  public static TransportRuntime getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return (TransportRuntime) instance.runtimeProvider.get();
  }

  public static void initialize(Context applicationContext) {
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        // The second check inside the lock stops two racing threads from both creating a
        // component.
        if (instance == null) {
          ContextBuilder builder = new ContextBuilder(0);
          applicationContext.getClass();
          builder.context = applicationContext;
          instance = new TransportRuntimeComponent(applicationContext);
        }
      }
    }
  }

  public final ProductDetails createTransport(EventDestination destination) {
    Set<Encoding> encodings;
    // BottomSheetDialog destinations get the shared default encodings in read-only form; all
    // others get only proto.
    if (destination instanceof BottomSheetDialog) {
      destination.getClass();
      encodings = Collections.unmodifiableSet(EventDestination.defaultEncodings);
    } else {
      encodings = Collections.singleton(new Encoding("proto"));
    }
    TransportContextBuilder builder = TransportContext.builder();
    destination.getClass();
    builder.setBackend("cct");
    String name = destination.name;
    String suffix = destination.suffix;
    byte[] extras = null;
    // Extras stay null when both name and suffix are null; for name "abc" and no suffix, they are
    // the UTF-8 bytes of "1$abc\".
    if (name != null || suffix != null) {
      extras =
          String.format("%s%s%s%s", "1$", name, "\\", suffix != null ? suffix : "")
              .getBytes(Charset.forName("UTF-8"));
    }
    builder.extras = extras;
    Backend backend = builder.build();
    return new ProductDetails(encodings, backend, this);
  }
}

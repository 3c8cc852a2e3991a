/*
 * Injection factory whose id chooses what get builds from the same five providers: 0 builds a
 * TransportRuntime, 1 an Uploader, and any other value a SQLiteEventStore. What each provider must
 * supply depends on id, so the constructor's parameter names fit only the runtime case.
 */
package transport;

import clocks.ClockFactory;

import inject.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import jobs.Clock;
import jobs.Config;
import jobs.Scheduler;

import persistence.EventStoreConfig;
import persistence.SQLiteEventStore;
import persistence.SchemaManager;
import persistence.SynchronizationGuard;

import scheduling.ClientHealth;
import scheduling.Uploader;

import store.EventStore;

import timing.ClockSource;

public final class TransportProviderFactory implements Factory {
  public final int id;
  public final Provider first;
  public final Provider second;
  public final Provider third;
  public final Provider fourth;
  public final Provider fifth;

  public TransportProviderFactory(
      Provider uploaderExecutorFactory,
      Provider eventStoreFactory,
      Factory clientHealth,
      Provider config,
      Provider scheduler,
      int id) {
    this.id = id;
    this.first = uploaderExecutorFactory;
    this.second = eventStoreFactory;
    this.third = clientHealth;
    this.fourth = config;
    this.fifth = scheduler;
  }

  @Override
  public Object get() {
    // Each call reads the providers again; whether that yields new objects depends on those
    // providers.
    int id = this.id;
    Provider scheduler = this.fifth;
    Provider config = this.fourth;
    Provider eventStoreFactory = this.second;
    Provider uploaderExecutorFactory = this.first;
    switch (id) {
      // Runtime case: two clock factories, client health, config and scheduler, in that order.
      case 0:
        ClockFactory first = (ClockFactory) uploaderExecutorFactory.get();
        ClockFactory second = (ClockFactory) eventStoreFactory.get();
        ClientHealth third = (ClientHealth) this.third.get();
        Config fourth = (Config) config.get();
        Scheduler fifth = (Scheduler) scheduler.get();
        return new TransportRuntime(first, second, third, fourth, fifth);
      // Uploader case: executor, event store, clock, synchronization guard and clock source.
      case 1:
        Executor executor = (Executor) uploaderExecutorFactory.get();
        EventStore eventStore = (EventStore) eventStoreFactory.get();
        Clock clock = (Clock) this.third.get();
        SynchronizationGuard guard = (SynchronizationGuard) config.get();
        ClockSource clockSource = (ClockSource) scheduler.get();
        return new Uploader(executor, eventStore, clock, guard, clockSource);
      // Store case: the fifth provider itself is passed, not the result of its get.
      default:
        ClockFactory uptimeClock = (ClockFactory) uploaderExecutorFactory.get();
        ClockFactory wallClock = (ClockFactory) eventStoreFactory.get();
        // For example, an id of 2 or -1 reaches this branch.
        SQLiteEventStore result = new SQLiteEventStore(uptimeClock, wallClock, (SchemaManager) this.third.get(), (EventStoreConfig) config.get(), scheduler);
        return result;
    }
  }
}

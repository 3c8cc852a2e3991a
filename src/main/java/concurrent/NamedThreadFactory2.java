/*
 * Wraps another ThreadFactory and adjusts each thread it returns: an optional name formatted from
 * a shared counter, the daemon flag, the priority and an uncaught-exception handler. Each setting
 * is applied only when its field is non-null, so a null field leaves whatever the delegate chose.
 */
package concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String nameFormat;
  public final AtomicLong threadCounter;
  public final Boolean daemon;
  public final Integer priority;
  public final Thread.UncaughtExceptionHandler uncaughtHandler;

  public NamedThreadFactory2(ThreadFactory delegate, String nameFormat, AtomicLong threadCounter,
      Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler uncaughtHandler) {
    this.delegate = delegate;
    this.nameFormat = nameFormat;
    this.threadCounter = threadCounter;
    this.daemon = daemon;
    this.priority = priority;
    this.uncaughtHandler = uncaughtHandler;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = this.delegate.newThread(runnable);
    Objects.requireNonNull(thread);
    String format = this.nameFormat;
    // The counter advances only when a name format is set; with format "worker-%d" and the counter
    // at 4, the thread is named worker-4 and the counter moves to 5.
    if (format != null) {
      Object[] formatArgs = new Object[1];
      AtomicLong counter = this.threadCounter;
      Objects.requireNonNull(counter);
      formatArgs[0] = Long.valueOf(counter.getAndIncrement());
      // Locale.ROOT keeps the number formatting independent of the device locale.
      thread.setName(String.format(Locale.ROOT, format, formatArgs));
    }
    Boolean daemon = this.daemon;
    if (daemon != null) {
      thread.setDaemon(daemon.booleanValue());
    }
    Integer priority = this.priority;
    if (priority != null) {
      thread.setPriority(priority.intValue());
    }
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.uncaughtHandler;
    if (uncaughtExceptionHandler != null) {
      thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
    }
    return thread;
  }

}

/*
 * Observer that moves each upstream signal onto a Scheduler worker. onNext and onComplete run
 * delay units later. onError waits the delay only when delayError is true and otherwise is
 * scheduled at zero, so with a 2-second delay an error can overtake items still pending. All tasks
 * share the one worker, so disposing it drops everything still queued.
 */
package rx.observers.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

/**
 * Delays each signal by the given time on the worker ({@code disposable}); completion runs as a
 * CompleteTask, which disposes the worker afterwards.
 */
public final class ScheduledObserver implements Observer<Object>, Disposable {
   public final Observer<Object> downstream;
   public final long delay;
   public final TimeUnit unit;
   public final Scheduler.Worker disposable;
   public final boolean delayError;
   public Disposable upstream;

   public ScheduledObserver(Observer<Object> downstream, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
      this.downstream = downstream;
      this.delay = delay;
      this.unit = unit;
      this.disposable = worker;
      this.delayError = delayError;
   }

   @Override
   public void onSubscribe(Disposable d) {
      // validate rejects a second subscription and keeps upstream as the first one.
      if (DisposableHelper.validate(upstream, d)) {
         upstream = d;
         // Downstream gets this object, so its dispose cancels both the upstream and the pending
         // scheduled signals.
         downstream.onSubscribe(this);
      }
   }

   @Override
   public void onNext(Object t) {
      disposable.schedule(() -> downstream.onNext(t), delay, unit);
   }

   @Override
   public void onError(Throwable e) {
      disposable.schedule(() -> {
         try {
            downstream.onError(e);
         } finally {
            // The worker is disposed even if downstream.onError throws, which drops any items
            // still queued behind the error.
            disposable.dispose();
         }
      }, delayError ? delay : 0, unit);
   }

   @Override
   public void onComplete() {
      disposable.schedule(new CompleteTask(this), delay, unit);
   }

   @Override
   public void dispose() {
      upstream.dispose();
      disposable.dispose();
   }

   @Override
   public boolean isDisposed() {
      // Reads disposed from the worker alone, which becomes true after dispose() or after the
      // error task has run.
      return disposable.isDisposed();
   }
}

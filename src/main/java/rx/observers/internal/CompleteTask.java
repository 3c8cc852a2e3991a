/*
 * Runnable that signals completion to the parent's downstream observer and then disposes the
 * parent's disposable.
 */
package rx.observers.internal;

public final class CompleteTask implements Runnable {
   public final ScheduledObserver parent;

   public CompleteTask(ScheduledObserver parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      ScheduledObserver p = parent;
      try {
         p.downstream.onComplete();
      }
      finally {
         // This sits in finally, so the disposable is released even when onComplete throws.
         p.disposable.dispose();
      }
   }
}

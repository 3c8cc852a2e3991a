/*
 * Splits the upstream into consecutive windows of at most size items. Each window is a
 * UnicastSubject that is emitted to downstream wrapped in a WindowObservable. The inherited
 * integer is a reference count, one for this observer plus one for each window opened. Each window
 * gets this as its termination callback, so run drops a reference when a window ends or when
 * dispose is called. Upstream is disposed only when the count reaches zero, so open windows keep
 * receiving items after downstream disposes.
 */
package rx.observers.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.subjects.UnicastSubject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowCountObserver extends AtomicInteger implements Observer, Disposable, Runnable {

   private static final long serialVersionUID = -7481782523886138128L;

   public final Observer downstream;
   public final long size;
   public final int bufferSize;

   /**
    * Guards dispose so that this observer's own reference is dropped only once.
    */
   public final AtomicBoolean cancelled = new AtomicBoolean();

   public Disposable upstream;

   public UnicastSubject window;

   public long count;

   public WindowCountObserver(Observer downstream, long size, int bufferSize) {
      this.downstream = downstream;
      this.size = size;
      this.bufferSize = bufferSize;
      // one reference held by this observer itself
      lazySet(1);
   }

   @Override
   public void dispose() {
      if (cancelled.compareAndSet(false, true)) {
         run();
      }
   }

   @Override
   public boolean isDisposed() {
      return cancelled.get();
   }

   @Override
   public void onComplete() {
      // The open window is finished before downstream, so it sees the terminal signal first.
      UnicastSubject w = window;
      if (w != null) {
         window = null;
         w.onComplete();
      }
      downstream.onComplete();
   }

   @Override
   public void onError(Throwable t) {
      UnicastSubject w = window;
      if (w != null) {
         window = null;
         w.onError(t);
      }
      downstream.onError(t);
   }

   @Override
   public void onNext(Object t) {
      UnicastSubject w = window;
      WindowObservable ws = null;
      // A window opens only when none is open and dispose has not been called, so after dispose
      // any item that arrives with no open window is dropped. The reference taken here is given
      // back by the subject's termination callback.
      if (w == null && !cancelled.get()) {
         getAndIncrement();
         w = UnicastSubject.create(bufferSize, this);
         window = w;

         ws = new WindowObservable(w);

         downstream.onNext(ws);
      }
      if (w != null) {
         w.onNext(t);
         // With size 3, items one to three go to the first window; the third completes it and
         // resets count, and item four opens the next window. A size of 1 or less gives every item
         // its own window.
         if (++count >= size) {
            count = 0;
            window = null;
            w.onComplete();
         }
         // If the wrapper just emitted reports true from tryAbandon, the window is completed right
         // after its first item.
         if (ws != null && ws.tryAbandon()) {
            window = null;
            w.onComplete();
         }
      }
   }

   @Override
   public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
         upstream = d;
         this.downstream.onSubscribe(this);
      }
   }

   // disposes upstream once no reference is left
   @Override
   public void run() {
      // Called by dispose and by each window's termination; only the last release disposes
      // upstream.
      if (decrementAndGet() == 0) {
         upstream.dispose();
      }
   }
}

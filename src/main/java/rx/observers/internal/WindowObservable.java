/*
 * Wraps a window subject and records in once whether anyone has subscribed. Subscribing and
 * tryAbandon both set the flag, so only the first of them wins.
 */
package rx.observers.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The window handed downstream; if nobody subscribes to it before the item that opened it is
 * delivered, tryAbandon lets the window be closed at once.
 */
final class WindowObservable extends Observable<Object> {
   final Subject<Object> window;
   final AtomicBoolean once = new AtomicBoolean();

   WindowObservable(Subject<Object> window) {
      this.window = window;
   }

   @Override
   protected void subscribeActual(Observer<? super Object> observer) {
      window.subscribe(observer);
      once.set(true);
   }

   boolean tryAbandon() {
      // The plain get skips the write once the flag is set, and getAndSet lets only one caller see
      // true; two tryAbandon calls on a fresh window give true, then false.
      return !once.get() && !once.getAndSet(true);
   }
}

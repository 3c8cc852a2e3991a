/*
 * Observer of an OtherSourceObserver's second source. It writes straight into the parent's
 * otherRef, upstream and downstream, so it works only with that parent.
 */
package rx.observers.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Subscribes to the other source of an OtherSourceObserver: each item of it makes the parent emit
 * its latest value, and its end ends the parent.
 */
final class OtherObserver implements Observer<Object> {
   final OtherSourceObserver parent;

   OtherObserver(OtherSourceObserver parent) {
      this.parent = parent;
   }

   @Override
   public void onSubscribe(Disposable d) {
      // setOnce keeps the first Disposable; a second one is disposed and reported as a protocol
      // error.
      DisposableHelper.setOnce(parent.otherRef, d);
   }

   @Override
   public void onNext(Object t) {
      parent.onNextSignal();
   }

   @Override
   public void onError(Throwable e) {
      // The main source is disposed first, so it emits nothing after the error reaches downstream.
      parent.upstream.dispose();
      parent.downstream.onError(e);
   }

   @Override
   public void onComplete() {
      // The main source stops before the parent finishes, the same order as for an error.
      parent.upstream.dispose();
      parent.onCompleteSignal();
   }
}

/*
 * Observer base that stores each upstream item in itself as the latest value and, once subscribed,
 * also subscribes an OtherObserver to a second source. Its own reference holds the latest item,
 * upstream holds the main subscription and otherRef holds the second one; each terminal signal and
 * dispose clears otherRef first. Subclasses decide what to emit through onNextSignal and
 * onCompleteSignal.
 */
package rx.observers.internal;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.SerializedObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class OtherSourceObserver extends AtomicReference implements Observer, Disposable {
   private static final long serialVersionUID = -3517602651313910099L;

   public final Observer downstream;
   public final ObservableSource source;

   /**
    * Holds the second source's Disposable. DisposableHelper.dispose swaps in a disposed marker, so
    * the reference cannot be set again afterwards.
    */
   public final AtomicReference otherRef = new AtomicReference();

   public OtherSourceObserver(SerializedObserver serializer, ObservableSource source) {
      this.downstream = serializer;
      this.source = source;
   }

   public abstract void onNextSignal();

   public abstract void onCompleteSignal();

   public Disposable upstream;

   @Override
   public final void dispose() {
      DisposableHelper.dispose(otherRef);
      // upstream is assigned in onSubscribe, so dispose assumes that call has already happened.
      upstream.dispose();
   }

   @Override
   public final void onComplete() {
      DisposableHelper.dispose(otherRef);
      onCompleteSignal();
   }

   @Override
   public final void onError(Throwable e) {
      DisposableHelper.dispose(otherRef);
      downstream.onError(e);
   }

   // keeps only the latest item
   @Override
   public final void onNext(Object t) {
      lazySet(t);
   }

   @Override
   public final void onSubscribe(Disposable d) {
      // validate refuses a second subscription and disposes the new Disposable, so the body runs
      // at most once.
      if (DisposableHelper.validate(this.upstream, d)) {
         upstream = d;
         downstream.onSubscribe(this);

         // The second source is subscribed only after downstream has received this as its
         // Disposable, and only while otherRef is still empty.
         if (otherRef.get() == null) {
            OtherObserver other = new OtherObserver(this);
            source.subscribe(other);
         }
      }

   }
}

/*
 * Consumer callbacks for published items, errors and completion, using the Reactive Streams
 * Subscription type.
 */
package reactive;

import org.reactivestreams.Subscription;

public interface Subscriber <T>{
    public void onSubscribe(Subscription subscription); 
    public void onNext(T t);
    public void onError(Throwable e);
    public void onComplete();
}

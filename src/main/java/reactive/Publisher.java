/*
 * Item source whose subscribe method accepts any consumer of T or its supertypes.
 */
package reactive;

public interface Publisher <T>{
    public void subscribe(Subscriber<? super T> subscriber);
}

/*
 * Kotlin Function subtype with one method, named invoke4, that takes four Object arguments and
 * returns an Object.
 */
package compose.functions;

import kotlin.Function;

public interface Function4Shape extends Function {
    Object invoke4(Object p1, Object p2, Object p3, Object p4);
}

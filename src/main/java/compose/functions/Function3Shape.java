/*
 * Kotlin Function subtype with one method that takes three Object arguments and returns an Object.
 */
package compose.functions;

import kotlin.Function;

public interface Function3Shape extends Function {
    Object invoke(Object p1, Object p2, Object p3);
}

/*
 * Kotlin Function subtype with one method that takes five Object arguments and returns an Object.
 */
package compose.functions;

import kotlin.Function;

public interface Function5Shape extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}

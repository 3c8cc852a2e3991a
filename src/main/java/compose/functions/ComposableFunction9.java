/*
 * Single-method callable taking nine Object arguments, a Composer and an Integer flags value,
 * returning an Object.
 */
package compose.functions;

import androidx.compose.runtime.Composer;

import kotlin.Function;

public interface ComposableFunction9 extends Function {
    Object invokeComposable9(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer composer, Integer flags);
}

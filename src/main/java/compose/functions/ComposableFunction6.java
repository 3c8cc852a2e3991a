/*
 * Single-method callable taking six Object arguments, a Composer and an Integer flags value,
 * returning an Object.
 */
package compose.functions;

import androidx.compose.runtime.Composer;

import kotlin.Function;

public interface ComposableFunction6 extends Function {
    Object invokeComposable6(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer composer, Integer flags);
}

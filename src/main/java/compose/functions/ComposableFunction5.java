/*
 * Single-method callable taking five Object arguments, a Composer and an Integer flags value,
 * returning an Object.
 */
package compose.functions;

import androidx.compose.runtime.Composer;

import kotlin.Function;

public interface ComposableFunction5 extends Function {
    Object invokeComposable5(Object p1, Object p2, Object p3, Object p4, Object p5, Composer composer, Integer flags);
}

/*
 * Single-method callable taking seven Object arguments, a Composer and an Integer flags value,
 * returning an Object.
 */
package compose.functions;

import androidx.compose.runtime.Composer;

import kotlin.Function;

public interface ComposableFunction7 extends Function {
    Object invokeComposable7(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer composer, Integer flags);
}

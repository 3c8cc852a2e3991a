/*
 * Single-method callable taking four Object arguments, a Composer and an Integer flags value,
 * returning an Object.
 */
package compose.functions;

import androidx.compose.runtime.Composer;

import kotlin.Function;

public interface ComposableFunction4 extends Function {
    Object invokeComposable4(Object p1, Object p2, Object p3, Object p4, Composer composer, Integer flags);
}

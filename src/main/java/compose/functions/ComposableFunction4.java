package compose.functions;

import androidx.compose.runtime.Composer;

import lambdas.FunctionBase;

/**
 * Takes four arguments, then the Composer and an Integer of flags.
 */
public interface ComposableFunction4 extends FunctionBase {
    Object invokeComposable4(Object p1, Object p2, Object p3, Object p4, Composer composer, Integer flags);
}

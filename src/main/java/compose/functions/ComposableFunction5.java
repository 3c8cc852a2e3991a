package compose.functions;

import androidx.compose.runtime.Composer;

import lambdas.FunctionBase;

/**
 * Takes five arguments, then the Composer and an Integer of flags.
 */
public interface ComposableFunction5 extends FunctionBase {
    Object invokeComposable5(Object p1, Object p2, Object p3, Object p4, Object p5, Composer composer, Integer flags);
}

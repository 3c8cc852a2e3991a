package compose.functions;

import lambdas.FunctionBase;

/**
 * A function of three arguments whose result is returned as Object.
 */
public interface Function3Shape extends FunctionBase {
    Object invoke(Object p1, Object p2, Object p3);
}

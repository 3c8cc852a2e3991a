/*
 * Abstract fragment base that adds nothing to d_2; subclasses inherit all of its behavior.
 */
package app.base;

import m5.d_2;

public abstract class BaseCardFragment extends d_2 {}

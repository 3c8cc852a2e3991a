/*
 * Abstract activity base that adds nothing to m5.a_2; subclasses inherit all of its behavior.
 */
package app.base;

public abstract class BaseCardActivity extends m5.a_2 {}

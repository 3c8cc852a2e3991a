/*
 * toString gives the simple class name, so a kind class named Foo prints as Foo.
 */
package kotlin.reflect.meta;

/**
 * The kind of a TypeDescriptor, as kotlinx-serialization's SerialKind: the kinds here are
 * singletons told apart by their class and named after it.
 */
public abstract class DescriptorKind {
   @Override
   public String toString() {
      return getClass().getSimpleName();
   }
}

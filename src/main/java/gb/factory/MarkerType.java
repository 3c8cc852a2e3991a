/*
 * Empty interface that marks a ClassDescriptor as this type and adds no members of its own.
 */
package gb.factory;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface MarkerType extends ClassDescriptor {
}

/*
 * Describes a type by name, nullability, inline flag, outer kind and annotations, plus indexed
 * elements that each have a name, a type, annotations and an optional flag; DescriptorIterator
 * walks these indexes.
 */
package kotlin.reflect.meta;

import java.util.List;

public interface TypeDescriptor {

    boolean isNullable();

    DescriptorKind getOuterType();

    int getElementIndex(String name);

    int getElementCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    List getAnnotations();

    TypeDescriptor getElementType(int index);

    String getName();

    boolean isInline();

    boolean isElementOptional(int index);
}

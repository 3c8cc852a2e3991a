/*
 * A MemberDescriptor whose create method builds another instance of the same interface from a
 * lower and an upper KotlinType, a list of type parameters and a Pair.
 */
package gb.factory;

import java.util.ArrayList;

import kotlin.Pair;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

public interface TypedEntityFactory extends MemberDescriptor {
    TypedEntityFactory create(
            KotlinType lowerBound,
            ArrayList typeParams,
            KotlinType upperBound,
            Pair charRange
    );
}

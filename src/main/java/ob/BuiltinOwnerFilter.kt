/*
 * Wraps kotlin-reflect's ClassicBuiltinSpecialProperties check in a plain function value. It can
 * then be passed wherever a predicate over CallableMemberDescriptor is expected.
 */
package ob

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties

/** Accepts the members that are, or override, a built-in property with a special JVM name. */
object BuiltinOwnerFilter {
    val ownerFilter: (CallableMemberDescriptor) -> Boolean =
        { ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(it) }
}

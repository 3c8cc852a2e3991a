/*
 * Decides by membership alone: KotlinBuiltIns.isBuiltIn answers, so a member declared outside the
 * built-ins gets false whatever its signature.
 */
package db

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** Tells whether a member is declared by the Kotlin built-ins (only those can carry a special JVM name). */
object JvmOverrideUtils {
    fun isCompatibleOverride(member: CallableMemberDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(member)
}

/*
 * A stateless object of one-line calls into kotlin-reflect's DescriptorUtilsKt, each returning
 * that helper's result unchanged.
 */
package lc

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * kotlin-reflect's descriptor helpers in the shape the builtin-name lookups of
 * com.bumptech.glide.d_2 call them.
 */
object DescriptorUtils {
    /** The property that an accessor belongs to; any other member is returned as it is. */
    fun getOriginal(member: CallableMemberDescriptor): CallableMemberDescriptor =
        DescriptorUtilsKt.getPropertyIfAccessor(member)

    /** The member itself or the first member up its override chain that [filter] accepts. */
    fun findAncestor(member: CallableMemberDescriptor, filter: (CallableMemberDescriptor) -> Boolean): CallableMemberDescriptor? =
        DescriptorUtilsKt.firstOverridden(member, false, filter)

    /**
     * Null when the member has no fully qualified name; getFqNameString below always yields text
     * instead.
     */
    fun getFqName(member: CallableMemberDescriptor): FqName? = DescriptorUtilsKt.fqNameOrNull(member)

    fun getFqNameString(member: CallableMemberDescriptor): String = DescriptorUtilsKt.getFqNameSafe(member).asString()
}

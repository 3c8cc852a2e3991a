/*
 * Builds two static values once, when the companion initializes. The first is an insertion-ordered
 * set of ClassIds for six well-known annotation names, and the second is a separate ClassId for
 * the repeatable annotation. Both are exposed as plain static fields through @JvmField.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName

import java.util.LinkedHashSet

/**
 * JVM annotation class IDs.
 */
abstract class JvmAnnotationClassIds {
    companion object {
        /**
         * Set of annotation class IDs.
         */
        @JvmField
        val annotationClassIds: LinkedHashSet<ClassId>

        /**
         * Repeatable annotation ID.
         */
        @JvmField
        val repeatableAnnotationId: ClassId

        init {
            val names = listOf<QualifiedName>(
                JvmAnnotationNames.METADATA_FQ_NAME,
                JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
                JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
                JvmAnnotationNames.TARGET_ANNOTATION,
                JvmAnnotationNames.RETENTION_ANNOTATION,
                JvmAnnotationNames.DOCUMENTED_ANNOTATION
            )
            // A LinkedHashSet keeps the order of the names listed above and drops any duplicates,
            // so iterating yields them in that listed order.
            val set = LinkedHashSet<ClassId>()
            for (name in names) {
                // ClassId.topLevel treats each qualified name as a top-level class rather than a
                // nested one.
                set.add(ClassId.topLevel(name))
            }
            annotationClassIds = set
            
            // repeatableAnnotationId
            repeatableAnnotationId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
        }
    }
}

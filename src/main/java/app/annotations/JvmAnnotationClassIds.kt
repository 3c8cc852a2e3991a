package app.annotations

import jvm.JvmAnnotationNames
import names.ClassId
import names.QualifiedName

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
                JvmAnnotationNames.a,
                JvmAnnotationNames.h,
                JvmAnnotationNames.i,
                JvmAnnotationNames.c,
                JvmAnnotationNames.d,
                JvmAnnotationNames.f_3
            )
            // A LinkedHashSet keeps the listed order and drops duplicate ids.
            val set = LinkedHashSet<ClassId>()
            for (name in names) {
                // Each name is treated as a top-level class, so nested annotation classes cannot
                // be expressed in this list.
                set.add(ClassId.topLevel(name))
            }
            annotationClassIds = set
            
            // repeatableAnnotationId
            repeatableAnnotationId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
        }
    }
}

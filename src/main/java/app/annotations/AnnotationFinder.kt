/*
 * Visits the annotations on a class and records in a caller-owned BooleanRef whether the
 * repeatable-annotation container meta-annotation appears among them. Only the class id of each
 * annotation is checked, and nothing is reset between visits.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor as ClassAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.jvm.internal.Ref.BooleanRef as n0_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/**
 * Annotation finder.
 */
class AnnotationFinder(@JvmField val flags: n0_2) : ClassAnnotationVisitor {
    override fun visitEnd() {
        // Intentionally empty
    }

    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        // Sets the flag when the marker class id is seen
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            // The flag is only ever set, never cleared, so one match among the visited annotations
            // leaves it true.
            flags.element = true
        }
        // Returning null skips the annotation's arguments, because only its class id matters here.
        return null
    }
}

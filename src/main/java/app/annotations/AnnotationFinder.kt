package app.annotations

import binaryclass.AnnotationArgumentVisitor
import binaryclass.ClassAnnotationVisitor
import jvm.JvmClassIds
import kotlin.jvm.internal.n0_2
import names.ClassId
import sources.SourceElement

/**
 * Annotation finder.
 */
class AnnotationFinder(@JvmField val flags: n0_2) : ClassAnnotationVisitor {
    override fun visitEnd() {
        // Intentionally empty
    }

    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        // Sets the flag when the marker class id is seen
        if (classId == JvmClassIds.marker) {
            // The flag is only ever set and never cleared here, so once the marker has been seen
            // it stays true across later annotations.
            flags.b = true
        }
        // Returning null means annotation arguments are never visited.
        return null
    }
}

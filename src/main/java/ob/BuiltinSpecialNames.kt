package ob

import ec.SpecialValue
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's table of built-in properties whose JVM getters have special names. */
object BuiltinSpecialNames {
    /** Short names of those properties. */
    val specialNames: Set<Name> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()

    /** Their fully qualified names. */
    val builtinNames: Set<FqName> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES()

    /** Qualified name (as text) to the JVM getter name. */
    val specialValues: Map<String, SpecialValue> =
        BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP().entries
            .associate { it.key.asString() to SpecialValue(it.value.asString()) }
}

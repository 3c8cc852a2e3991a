package app.encoding

import com.google.firebase.iid.Registrar
import java.io.IOException

/**
 * Shared callbacks: encoder configuration, component creation, value parsing and deserialization hooks.
 */
class ProtoEncoderRegistry : 
    encoderconfig.EncoderConfigurator, di.ComponentFactory, platform.FunctionFilter, graph.Neighbors,
    deserialization.FlexibleTypeDeserializer, parser.ValueParser, deserialization.ErrorReporter {

    companion object {
        /**
         * Primary encoder instance.
         */
        @JvmField
        val primaryEncoder = ProtoEncoderRegistry()

        /**
         * Secondary encoder instance.
         */
        @JvmField
        val secondaryEncoder = ProtoEncoderRegistry()

        /**
         * Tertiary encoder instance.
         */
        @JvmField
        val tertiaryEncoder = ProtoEncoderRegistry()

        /**
         * Quaternary encoder instance.
         */
        @JvmField
        val quaternaryEncoder = ProtoEncoderRegistry()

        /**
         * Quinary encoder instance.
         */
        @JvmField
        val quinaryEncoder = ProtoEncoderRegistry()

        /**
         * Senary encoder instance.
         */
        @JvmField
        val senaryEncoder = ProtoEncoderRegistry()

        /**
         * Throws an IllegalArgumentException with a formatted message.
         *
         * @param kind The kind of argument.
         * @return Nothing
         */
        @JvmStatic
        fun throwIllegalArgument(kind: Int): Nothing {
            // Kinds 0 and 2 both name 'descriptor' and only kind 1 names 'unresolvedSuperClasses';
            // any other kind falls back to the descriptor wording.
            val parameterName = when (kind) {
                1 -> "unresolvedSuperClasses"
                2 -> "descriptor"
                else -> "descriptor"
            }
            // The message names the ErrorReporter contract method whose non-null argument was
            // missing, so the failure points at the callback and not at this class.
            throw IllegalArgumentException(
                String.format(
                    "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    parameterName,
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1",
                    when (kind) {
                        // Only kind 1 selects reportIncompleteHierarchy and kind 2 selects
                        // reportCannotInferVisibility, so kind 0 also reports
                        // reportIncompleteHierarchy through the else branch.
                        1 -> "reportIncompleteHierarchy"
                        2 -> "reportCannotInferVisibility"
                        else -> "reportIncompleteHierarchy"
                    }
                )
            )
        }
    }

    @Throws(IOException::class)
    override fun parse(input: json.JsonSource, f1: Float): Any {
        // Reads a float value and scales it by f1
        return parser.JsonValues.floatValue(input) * f1
    }

    override fun flexibleType(
        proto: protobuf.TypeProto,
        flexibleId: String,
        lowerBound: types.SimpleType,
        upperBound: types.SimpleType
    ): types.KotlinType {
        // Check if flexibleId is kotlin.jvm.PlatformType
        if (flexibleId != "kotlin.jvm.PlatformType") {
            // Any id other than the platform-type marker yields an error type that carries the id
            // and both bounds as text, so deserialization continues instead of throwing.
            return errortypes.ErrorTypes.createErrorType(
                errortypes.ErrorTypeKind.ERROR_FLEXIBLE_TYPE, 
                flexibleId, 
                lowerBound.toString(), 
                upperBound.toString()
            )
        }

        // Types carrying the marker extension get the marked flexible type
        if (proto.hasExtension(jvmprotobuf.JvmExtensions.typeMarker)) {
            // The marker extension is checked only after the id matches, so a marked type with any
            // other id still becomes an error type.
            return markedtypes.MarkedFlexibleType(lowerBound, upperBound)
        }

        // Without the marker extension a platform type becomes a plain flexible type over the same
        // lower and upper bounds.
        return flexible.FlexibleTypes.create(lowerBound, upperBound)
    }

    /**
     * Each encoder is registered for two classes, so both classes of a pair are written by the
     * same encoder and must change together.
     */
    override fun configure(builder: encoderconfig.EncoderRegistry) {
        // t2_2 and c0_2
        builder.registerEncoder(t2_2::class.java, d_2.a)
        builder.registerEncoder(c0_2::class.java, d_2.a)

        // s2_2 and k0_2
        builder.registerEncoder(s2_2::class.java, j.a)
        builder.registerEncoder(k0_2::class.java, j.a)

        // a2_2 and l0_2
        builder.registerEncoder(a2_2::class.java, g_2.a)
        builder.registerEncoder(l0_2::class.java, g_2.a)

        // z1_2 and m0_2
        builder.registerEncoder(z1_2::class.java, h_2.a)
        builder.registerEncoder(m0_2::class.java, h_2.a)

        // r2_2 and p1_2
        builder.registerEncoder(r2_2::class.java, z_2.a)
        builder.registerEncoder(p1_2::class.java, z_2.a)

        // q2_2 and o1_2
        builder.registerEncoder(q2_2::class.java, y_2.a)
        builder.registerEncoder(o1_2::class.java, y_2.a)

        // b2_2 and o0_2
        builder.registerEncoder(b2_2::class.java, i.a)
        builder.registerEncoder(o0_2::class.java, i.a)

        // p2_2 and q0_2
        builder.registerEncoder(p2_2::class.java, t_2.a)
        builder.registerEncoder(q0_2::class.java, t_2.a)

        // j2_2 and s0_2
        builder.registerEncoder(j2_2::class.java, k_2.a)
        builder.registerEncoder(s0_2::class.java, k_2.a)

        // h2_2 and t0
        builder.registerEncoder(h2_2::class.java, m_2.a)
        builder.registerEncoder(t0::class.java, m_2.a)

        // g2_2 and b1
        builder.registerEncoder(g2_2::class.java, p_2.a)
        builder.registerEncoder(b1::class.java, p_2.a)

        // f2_2 and d1_2
        builder.registerEncoder(f2_2::class.java, q_2.a)
        builder.registerEncoder(d1_2::class.java, q_2.a)

        // d2_2 and x0
        builder.registerEncoder(d2_2::class.java, n_2.a)
        builder.registerEncoder(x0::class.java, n_2.a)

        // v1_2 and e0_2
        builder.registerEncoder(v1_2::class.java, b_2.a)
        builder.registerEncoder(e0_2::class.java, b_2.a)

        // u1_2 and f0_2
        builder.registerEncoder(u1_2::class.java, a_2.a)
        builder.registerEncoder(f0_2::class.java, a_2.a)

        // e2_2 and z0_2
        builder.registerEncoder(e2_2::class.java, o_2.a)
        builder.registerEncoder(z0_2::class.java, o_2.a)

        // c2_2 and v0_2
        builder.registerEncoder(c2_2::class.java, l_2.a)
        builder.registerEncoder(v0_2::class.java, l_2.a)

        // w1_2 and g0_2
        builder.registerEncoder(w1_2::class.java, c_2.a)
        builder.registerEncoder(g0_2::class.java, c_2.a)

        // i2_2 and f1_2
        builder.registerEncoder(i2_2::class.java, r_2.a)
        builder.registerEncoder(f1_2::class.java, r_2.a)

        // k2_2 and h1_2
        builder.registerEncoder(k2_2::class.java, s_2.a)
        builder.registerEncoder(h1_2::class.java, s_2.a)

        // l2_2 and i1_2
        builder.registerEncoder(l2_2::class.java, u_2.a)
        builder.registerEncoder(i1_2::class.java, u_2.a)

        // o2_2 and m1_2
        builder.registerEncoder(o2_2::class.java, x_2.a)
        builder.registerEncoder(m1_2::class.java, x_2.a)

        // n2_2 and k1_2
        builder.registerEncoder(n2_2::class.java, v_2.a)
        builder.registerEncoder(k1_2::class.java, v_2.a)

        // m2_2 and l1_2
        builder.registerEncoder(m2_2::class.java, w_2.a)
        builder.registerEncoder(l1_2::class.java, w_2.a)

        // y1_2 and h0_2
        builder.registerEncoder(y1_2::class.java, e_2.a)
        builder.registerEncoder(h0_2::class.java, e_2.a)

        // x1_2 and i0_2
        builder.registerEncoder(x1_2::class.java, f.a)
        builder.registerEncoder(i0_2::class.java, f.a)
    }

    /**
     * All creation is delegated, so this factory adds no dependencies of its own beyond what the
     * container supplies.
     */
    override fun create(input: di.ComponentContainer): Any {
        // Delegates to the Registrar's component lambda
        return Registrar.`_lambda$getComponents$1$Registrar`(input)
    }

    override fun neighbors(o1: Any): Iterable<*> {
        // The cast fails with ClassCastException for anything that is not a
        // ParameterDescriptorImpl, so only parameter descriptors may be passed in.
        val descriptor = o1 as descriptors.ParameterDescriptor
        val marker = lookup.OverrideLookup.marker
        val overridden = (descriptor as descriptorimpl.ParameterDescriptorImpl).overriddenDescriptors()
        // The list is presized to the overridden count and holds exactly one original descriptor
        // per overridden parameter, in the same order.
        val list = ArrayList<Any?>(overridden.size)
        for (parameter in overridden) {
            list.add((parameter as descriptorimpl.ParameterDescriptorImpl).original())
        }
        return list
    }

    override fun reportIncompleteHierarchy(descriptor: descriptorimpl.ClassDescriptorBase?, list: ArrayList<*>?) {
        if (descriptor == null) {
            // Kind 0 reports a null descriptor for reportIncompleteHierarchy; a null list is
            // accepted and the list is never read.
            throwIllegalArgument(0)
        }
    }

    override fun isNotAnnotated(
        classDescriptor: deserialized.DeserializedClass,
        functionDescriptor: deserialized.DeserializedFunction
    ): Boolean {
        // A function is kept unless it carries the excluded filter annotation; an unannotated
        // function returns true.
        return !functionDescriptor.annotations.hasAnnotation(platform.FilterAnnotations.excluded)
    }

    override fun reportCannotInferVisibility(descriptor: descriptors.MemberDescriptor?) {
        if (descriptor == null) {
            // Kind 2 produces the 'descriptor' parameter name for reportCannotInferVisibility.
            throwIllegalArgument(2)
        }
    }
}

/*
 * One class implements four callback interfaces: a scaling JSON value parser, an encoder
 * registration hook, a component factory and a neighbor function over class supertypes. The
 * companion holds four instances, and each one can serve any of these roles. The methods keep no
 * state, so they can be called independently and in any order.
 */
package app.components

import di.ComponentContainer
import di.ComponentFactory
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import dependencies.ComponentDependency
import encoderconfig.EncoderConfigurator
import encoderconfig.EncoderRegistry
import graph.Neighbors
import instances.ComponentInstance
import iterables.SequenceIterable
import json.JsonSource
import parser.JsonValues
import parser.ValueParser
import runtime.RestrictedContainer
import sequences.Sequences
import supertypes.ClassifierMapper
import supertypes.SupertypeScope
import java.io.IOException

/**
 * Collection of encoder component helpers.
 */
class EncoderComponents : 
    EncoderConfigurator, ComponentFactory, Neighbors, ValueParser {

    companion object {
        /**
         * Primary encoder component.
         */
        @JvmField
        val primaryComponent = EncoderComponents()
        
        /**
         * Secondary encoder component.
         */
        @JvmField
        val secondaryComponent = EncoderComponents()
        
        /**
         * Tertiary encoder component.
         */
        @JvmField
        val tertiaryComponent = EncoderComponents()
        
        /**
         * Quaternary encoder component.
         */
        @JvmField
        val quaternaryComponent = EncoderComponents()
    }

    /**
     * Multiplies the float read from the input by f1 and rounds to the nearest Int with
     * Math.round; for example, 2.5 times 3 is 7.5, which rounds to 8. An IOException can come from
     * the JSON read.
     */
    @Throws(IOException::class)
    override fun parse(input: JsonSource, f1: Float): Any {
        // Scale and round the result
        return Math.round(JsonValues.floatValue(input) * f1)
    }

    override fun configure(builder: EncoderRegistry) {
        // f and d_2
        builder.registerEncoder(f::class.java, a_2.a)
        builder.registerEncoder(d_2::class.java, a_2.a)
    }

    /**
     * The container must be a RestrictedContainer, otherwise the cast throws a ClassCastException.
     */
    override fun create(input: ComponentContainer): Any {
        // Looks up the required dependency before creating the instance
        val dependency = (input as RestrictedContainer).get(ComponentDependency::class.java) as ComponentDependency
        
        return ComponentInstance()
    }

    /**
     * Returns the classifiers of the descriptor's direct supertypes, mapped lazily through a
     * sequence; o must be a ClassDescriptor or the cast throws.
     */
    override fun neighbors(o: Any): Iterable<*> {
        val descriptor: ClassifierDescriptor = o as ClassDescriptor
        val marker = SupertypeScope.marker
        val supertypes = descriptor.typeConstructor.supertypes
        val sequence = supertypes.asSequence()
        val mapped = Sequences.map(sequence, ClassifierMapper.instance)
        return SequenceIterable(mapped, 2)
    }
}

/*
 * Empty abstract DescriptorKind subclass that serves as the parent of PrimitiveKindA.
 */
package kotlin.reflect.meta;

public abstract class ReflectKindBase extends DescriptorKind {}

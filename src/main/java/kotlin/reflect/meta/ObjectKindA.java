/*
 * Stateless DescriptorKind exposed through one shared INSTANCE.
 */
package kotlin.reflect.meta;

public final class ObjectKindA extends DescriptorKind {

   public static final ObjectKindA INSTANCE = new ObjectKindA();
}

/*
 * Stateless DescriptorKind exposed through one shared INSTANCE.
 */
package kotlin.reflect.meta;

public final class ObjectKindB extends DescriptorKind {

   public static final ObjectKindB INSTANCE = new ObjectKindB();
}

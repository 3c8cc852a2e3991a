/*
 * Two stateless ReflectKindBase constants that differ only by identity.
 */
package kotlin.reflect.meta;

public final class PrimitiveKindA extends ReflectKindBase {

   public static final PrimitiveKindA INSTANCE_A = new PrimitiveKindA();

   public static final PrimitiveKindA INSTANCE_B = new PrimitiveKindA();
}

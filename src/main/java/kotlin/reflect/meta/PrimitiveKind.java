/*
 * Four stateless ObjectKindBase constants named for the integer primitive types; having no fields,
 * they differ only by identity.
 */
package kotlin.reflect.meta;

public final class PrimitiveKind extends ObjectKindBase {

   public static final PrimitiveKind INT_KIND = new PrimitiveKind();

   public static final PrimitiveKind LONG_KIND = new PrimitiveKind();

   public static final PrimitiveKind SHORT_KIND = new PrimitiveKind();

   public static final PrimitiveKind BYTE_KIND = new PrimitiveKind();
}

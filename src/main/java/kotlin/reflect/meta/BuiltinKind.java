/*
 * Nine stateless constants of one KindBase subclass. The class has no fields, so the constants
 * differ only by identity and code must tell them apart by reference.
 */
package kotlin.reflect.meta;

public final class BuiltinKind extends KindBase {

   public static final BuiltinKind KIND_A = new BuiltinKind();

   public static final BuiltinKind KIND_B = new BuiltinKind();

   public static final BuiltinKind KIND_C = new BuiltinKind();

   public static final BuiltinKind KIND_D = new BuiltinKind();

   public static final BuiltinKind KIND_E = new BuiltinKind();

   public static final BuiltinKind KIND_F = new BuiltinKind();

   public static final BuiltinKind KIND_G = new BuiltinKind();

   public static final BuiltinKind KIND_H = new BuiltinKind();

   public static final BuiltinKind KIND_I = new BuiltinKind();
}

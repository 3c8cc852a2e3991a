// Stand-in for kotlin-reflect's internal ClassDescriptor (R8 merged kotlin-reflect code into AppContainer; not served here).
package symbols;

public interface ClassSymbol extends DeclarationRef {
    TypeConstructorRef getTypeConstructor();
}

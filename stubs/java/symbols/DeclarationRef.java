// Stand-in for kotlin-reflect's internal ClassifierDescriptor (R8 merged kotlin-reflect code into AppContainer; not served here).
package symbols;

public interface DeclarationRef {
    DeclarationRef getOriginal();
}

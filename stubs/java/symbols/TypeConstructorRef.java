// Stand-in for kotlin-reflect's internal TypeConstructor (R8 merged kotlin-reflect code into AppContainer; not served here).
package symbols;

import java.util.Collection;

import types.TypeRef;

public interface TypeConstructorRef {
    Collection<TypeRef> getSupertypes();

    DeclarationRef getDeclaration();
}

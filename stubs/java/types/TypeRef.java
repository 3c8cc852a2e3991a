// Stand-in for kotlin-reflect's internal KotlinType (R8 merged kotlin-reflect code into AppContainer; not served here).
package types;

import symbols.TypeConstructorRef;

public interface TypeRef {
    TypeConstructorRef getConstructor();
}

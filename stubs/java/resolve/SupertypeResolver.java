// Stand-in for kotlin-reflect's internal static-scope resolver of a Java class (R8 merged kotlin-reflect code into AppContainer; not served here).
package resolve;

import symbols.ClassSymbol;

public interface SupertypeResolver {
    /** The resolver's shared property table (none here). */
    Object properties = null;

    Object scopeFor(ClassSymbol symbol);
}

// Stand-in for an R8-renamed firebase-components holder (not served here) that app/session/SessionModule.java's factory makes from the set of app/wrap/Wrapper instances.
package wrap;

import java.util.Set;

public class WrapperCollection {
    public final Set wrappers;

    public WrapperCollection(Set wrappers) {
        this.wrappers = wrappers;
    }
}

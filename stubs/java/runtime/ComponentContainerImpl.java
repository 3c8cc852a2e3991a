// Stand-in for firebase-components' ComponentRuntime (R8-renamed; not served here): c(type) is setOf, the instances registered for a component type.
package runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import u3.c_2;
import u3.u_2;

public class ComponentContainerImpl implements c_2 {
    public final Map<u_2, Set> sets = new HashMap<>();

    public Set c(u_2 type) {
        Set set = sets.get(type);
        return set == null ? Collections.emptySet() : set;
    }
}

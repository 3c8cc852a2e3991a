/*
 * Wraps the given set in an unmodifiable view: entries can be read, but any add or remove through
 * it throws.
 */
package app.util2;

import java.util.Collections;
import java.util.Set;

/**
 * The registered ComponentEntry instances, as ComponentRegistrar makes them.
 */
public final class ComponentEntrySet {
    public final Set entries;

    public ComponentEntrySet(Set entries) {
        this.entries = Collections.unmodifiableSet(entries);
    }
}

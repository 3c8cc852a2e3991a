// Stand-in for a Firebase components internal (R8-renamed Deferred/OptionalProvider plumbing, merged into app/legacy/ServiceHolder.java; not served here): the empty Provider (kind 2 of an R8-merged class).
package support;

import storage.Store;

public class DefaultStore implements Store {
    public final int kind;

    public DefaultStore(int kind) {
        this.kind = kind;
    }
}

// Stand-in for Firestore's remote.BloomFilter (the "unchanged names" of an ExistenceFilter), R8-merged into billing/ResponseCheck.java's toString; Firestore is not served.
package app.enums;

public final class NameFilter {
}

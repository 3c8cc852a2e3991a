package app.comparison

import java.util.Comparator

/**
 * Creates a comparator from the given [selectors]; at least one selector is required.
 */
public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    // With no selectors every pair would compare equal, so an empty list is rejected.
    require(selectors.size > 0) { "Failed requirement." }
    return Comparator { a, b -> compareValuesBy(a, b, selectors) }
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

public fun <T : Comparable<T>> reverseOrder(): Comparator<T> = ReverseOrderComparator as Comparator<T>

/**
 * Compares two nullable [Comparable] values. Null is considered less than any value.
 */
public fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int {
    // The identity check also makes two nulls equal.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Compares two values using the specified [selectors] functions to calculate the result of their comparison.
 * The functions are called sequentially, receive the given values [a] and [b] and return [Comparable]
 * objects. As soon as the comparisons of some function is not zero
 * the algorithm stops and returns the result of this comparison.
 */
public fun <T> compareValuesBy(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
    // A later selector runs only while all earlier ones tie.
    for (fn in selectors) {
        val v = compareValues(fn(a), fn(b))
        if (v != 0) return v
    }
    return 0
}

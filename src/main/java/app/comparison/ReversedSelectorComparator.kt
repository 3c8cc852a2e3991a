package app.comparison

import java.util.Comparator

/**
 * Compares two values using a [selector] function to calculate the result of their reversed natural order.
 */
class ReversedSelectorComparator<T>(val selector: (T) -> Comparable<*>?) : Comparator<T> {
    /**
     * The arguments are swapped, so larger keys come first and null results sort last.
     */
    override fun compare(a: T, b: T): Int = compareValues(selector(b), selector(a))
}

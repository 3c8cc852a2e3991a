package app.comparison

import java.util.Comparator

/**
 * Compares two values using a [selector] function to calculate the result of their natural order.
 */
class SelectorComparator<T>(val selector: (T) -> Comparable<*>?) : Comparator<T> {
    /**
     * Through compareValues, a null selector result orders before any non-null one.
     */
    override fun compare(a: T, b: T): Int = compareValues(selector(a), selector(b))
}

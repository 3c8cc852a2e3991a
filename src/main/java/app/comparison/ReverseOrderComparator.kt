package app.comparison

import java.util.Comparator

/** A comparator that imposes the reverse of T's natural ordering. */
internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
  /**
   * reversed() returns the shared natural-order object instead of allocating a wrapper.
   */
  override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
  override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}

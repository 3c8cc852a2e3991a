package app.comparison

import java.util.Comparator

/** A comparator that imposes T's natural ordering. */
internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
  /**
   * reversed() returns the shared reverse object instead of allocating a wrapper.
   */
  override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
  override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}

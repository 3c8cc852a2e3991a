package ga

/** The filter factory's end for a type it has no case for: Kotlin's exhaustive-when failure. */
typealias UnknownFilterException = kotlin.NoWhenBranchMatchedException

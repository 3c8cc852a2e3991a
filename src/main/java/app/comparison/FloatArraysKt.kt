package app.comparison

/**
 * Returns the largest of [value] and all elements of [other].
 */
public fun maxOf(other: FloatArray, value: Float): Float {
    // Math.max propagates NaN, so one NaN makes the result NaN. An empty array returns value.
    var max = value
    for (e in other) {
        max = Math.max(max, e)
    }
    return max
}

/**
 * Returns the smallest of [value] and all elements of [other].
 */
public fun minOf(other: FloatArray, value: Float): Float {
    // Math.min propagates NaN, so one NaN makes the result NaN. An empty array returns value.
    var min = value
    for (e in other) {
        min = Math.min(min, e)
    }
    return min
}

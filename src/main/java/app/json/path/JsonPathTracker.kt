/*
 * One class with two modes fixed by the constructor: the no-argument form keeps parallel element
 * and index arrays and renders them, through toString, as a path starting with '$'. The array form
 * reuses size as a length limit of 1024 and trims stack traces with the given trimmers, then with
 * a fallback.
 */
package app.json.path

import markers.Markers
import messaging.LimitTrimmer
import kotlin.reflect.meta.g_2
import kotlin.reflect.meta.n_2

/**
 * Tracks descriptors and indices to build the current JSON path on demand. When created with
 * trimmers, it instead cuts stack traces down to at most 1024 elements.
 */
class JsonPathTracker : StackTraceTrimmer {

  // 1 when tracking a JSON path, 0 when trimming stack traces
  val mode: Int

  /**
   * Slot i of elements pairs with slot i of indices; -1 marks an unset index.
   */
  var elements = arrayOfNulls<Any?>(8)
  var indices = intArrayOf(-1, -1, -1, -1, -1, -1, -1, -1)

  /**
   * In path mode this is the last used slot, so -1 means empty and buildPath gives just "$".
   */
  var size = -1

  lateinit var trimmers: Array<StackTraceTrimmer>
  lateinit var fallback: LimitTrimmer

  constructor() {
    mode = 1
  }

  constructor(trimmers: Array<StackTraceTrimmer>) {
    mode = 0
    size = 1024
    this.trimmers = trimmers
    fallback = LimitTrimmer(1024, 2)
  }

  override fun toString(): String = when (mode) {
    1 -> buildPath()
    else -> super.toString()
  }

  /**
   * Negative indices add nothing; elements that are neither g_2 nor Markers.NONE are quoted inside
   * brackets.
   */
  fun buildPath(): String = buildString {
    append('$')
    for (i in 0..size) {
      val element = elements[i]
      if (element is g_2) {
        when (element.c()) {
          n_2.b -> {
            if (this@JsonPathTracker.indices[i] != -1) {
              append('[')
              append(this@JsonPathTracker.indices[i])
              append(']')
            }
          }
          else -> {
            val elementIndex = this@JsonPathTracker.indices[i]
            if (elementIndex >= 0) {
              append('.')
              append(element.f(elementIndex))
            }
          }
        }
      } else if (element !== Markers.NONE) {
        append("['").append(element).append("']")
      }
    }
  }

  fun grow() {
    elements = elements.copyOf(size * 2)
    indices = indices.copyOf(size * 2)
  }

  override fun trimStackTrace(stackTrace: Array<out StackTraceElement?>): Array<out StackTraceElement?> {
    // A trace within the limit comes back unchanged; the fallback only runs when trimmers leave it
    // too long.
    if (stackTrace.size <= size) return stackTrace
    var trimmed = stackTrace
    for (trimmer in trimmers) {
      if (trimmed.size <= size) break
      trimmed = trimmer.trimStackTrace(stackTrace)
    }
    return if (trimmed.size > size) fallback.trimStackTrace(trimmed) else trimmed
  }

}

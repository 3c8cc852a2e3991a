/*
 * Maps small integer ids, numbered from 1, to enum-style names, boolean flags and codes, and adds
 * unrelated helpers for wrapping primitives, joining strings, putting fresh lists into maps,
 * one-provider iterators, null-checked access, building a result and setting a linear layout on a
 * RecyclerView. The functions share no state; only ONE is reused, by toSign and logicalCode. The
 * name lookups return the literal string "null" for an unknown id, while the flag and code lookups
 * throw NullPointerException instead, so callers must pick which failure they can handle.
 */
@file:JvmName("RecyclerUtils")

package app.enums

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiDispatcher
import billing.ResultHandler
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import platform.PrimaryProvider
import platform.SecondaryProvider
import provider.Provider
import results.BuildResult
import service.Service
import source.BooleanSource
import values.ByteValue
import values.IntValue
import values.LongValue
import values.ShortValue

/**
 * Returned for id 1 by both toSign and logicalCode.
 */
const val ONE: Int = 1

/**
 * Ids 1 to 10 give token names; any other id, including 0 or a negative one, yields "null".
 */
fun tokenTypeName(id: Int): String {
  if (id == 1) {
    return "BEGIN_ARRAY"
  }
  if (id == 2) {
    return "END_ARRAY"
  }
  if (id == 3) {
    return "BEGIN_OBJECT"
  }
  if (id == 4) {
    return "END_OBJECT"
  }
  if (id == 5) {
    return "NAME"
  }
  if (id == 6) {
    return "STRING"
  }
  if (id == 7) {
    return "NUMBER"
  }
  if (id == 8) {
    return "BOOLEAN"
  }
  if (id == 9) {
    return "NULL"
  }
  if (id == 10) {
    return "END_DOCUMENT"
  }
  return "null"
}

/**
 * Only ids 1 to 4 have names; anything else yields "null".
 */
fun workStateName(id: Int): String {
  if (id == 1) {
    return "IDLE"
  }
  if (id == 2) {
    return "QUEUING"
  }
  if (id == 3) {
    return "QUEUED"
  }
  if (id == 4) {
    return "RUNNING"
  }
  return "null"
}

fun sortOrderName(id: Int): String {
  if (id == 1) {
    return "ASCENDING"
  }
  if (id == 2) {
    return "DESCENDING"
  }
  if (id == 3) {
    return "CONTAINS"
  }
  return "null"
}

/**
 * Id 1 gives 1 and id 2 gives -1; any other id throws.
 */
fun toSign(id: Int): Int {
  if (id == 1) {
    return ONE
  }
  if (id != 2) {
    throw NullPointerException()
  }
  return -1
}

/**
 * Ids 1 to 3 give false and ids 4 and 5 give true; any other id throws.
 */
fun isTerminal(id: Int): Boolean {
  if (id == 1) {
    return false
  }
  if (id == 2) {
    return false
  }
  if (id == 3) {
    return false
  }
  if (id == 4) {
    return true
  }
  if (id != 5) {
    throw NullPointerException()
  }
  return true
}

/**
 * Ids 2 and 4 give true, ids 1 and 3 give false; any other id throws.
 */
fun isEvenState(id: Int): Boolean {
  if (id == 1) {
    return false
  }
  if (id == 2) {
    return true
  }
  if (id == 3) {
    return false
  }
  if (id != 4) {
    throw NullPointerException()
  }
  return true
}

/**
 * Ids 3 and 4 give true, ids 1 and 2 give false; any other id throws.
 */
fun isRunningOrEnded(id: Int): Boolean {
  if (id == 1) {
    return false
  }
  if (id == 2) {
    return false
  }
  if (id == 3) {
    return true
  }
  if (id != 4) {
    throw NullPointerException()
  }
  return true
}

fun logicalName(id: Int): String {
  if (id == 1) {
    return "and"
  }
  if (id != 2) {
    throw NullPointerException()
  }
  return "or"
}

/**
 * For the two valid ids the code equals the id: 1 gives 1 and 2 gives 2.
 */
fun logicalCode(id: Int): Int {
  if (id == 1) {
    return ONE
  }
  if (id != 2) {
    throw NullPointerException()
  }
  return 2
}

/**
 * Int arithmetic wraps on overflow without error; for example "a" hashes to 97, so offset 3 and
 * factor 31 give (97 + 3) * 31 = 3100.
 */
fun hashOf(part: String, offset: Int, factor: Int): Int {
  return (part.hashCode() + offset) * factor
}

/**
 * Whatever function returns is passed straight back, null included.
 */
fun applyByte(value: Byte, function: Function1<ByteValue, Any?>): Any? {
  return function.invoke(ByteValue(value))
}

fun applyInt(value: Int, function: Function1<IntValue, Any?>): Any? {
  return function.invoke(IntValue(value))
}

fun applyLong(value: Long, function: Function1<LongValue, Any?>): Any? {
  return function.invoke(LongValue(value))
}

fun applyShort(value: Short, function: Function1<ShortValue, Any?>): Any? {
  return function.invoke(ShortValue(value))
}

/**
 * For example "ab", "cd" and '!' give "abcd!".
 */
fun concatWithChar(s1: String, s2: String, c: Char): String {
  return StringBuilder(s1).append(s2).append(c).toString()
}

fun concatBuilder(s1: String, builder: java.lang.StringBuilder): String {
  return StringBuilder(s1).append(builder as Any).toString()
}

/**
 * Always stores a new empty list, replacing any list already under key, and returns that same
 * instance for the caller to fill; a replaced key keeps its place in the map's insertion order.
 */
fun <K, V> putNewListLinked(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
  val list = ArrayList<V>()
  map.put(key, list)
  return list
}

fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
  val list = ArrayList<V>()
  map.put(key, list)
  return list
}

/**
 * Yields exactly one PrimaryProvider; any failure while creating it is rethrown as
 * ServiceConfigurationError keeping the message and cause.
 */
fun loadPrimaryServices(): Iterator<Provider> {
  try {
    return Arrays.asList(*arrayOf<Provider>(PrimaryProvider())).iterator()
  } catch (e: Throwable) {
    throw ServiceConfigurationError(e.message, e)
  }
}

/**
 * The function argument is only null-checked, never called; a null in either argument throws
 * naming the matching parameter name.
 */
fun iterateChecked(iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
  Intrinsics.checkNotNullParameter(iterable, iterableName)
  Intrinsics.checkNotNullParameter(function, functionName)
  return iterable!!.iterator()
}

/**
 * The spec is submitted before build is called, and the result comes from localBuilder alone.
 */
fun buildWith(streamBuilder: ResultHandler, localBuilder: ApiDispatcher): BuildResult {
  localBuilder.submit(streamBuilder.buildSpec())
  return localBuilder.build()
}

/**
 * The false argument keeps the layout unreversed; any previous layout manager is replaced.
 */
fun setLinearLayout(orientation: Int, recycler: RecyclerView) {
  recycler.setLayoutManager(LinearLayoutManager(recycler.getContext(), orientation, false))
}

/**
 * A null from getBoolean makes the check throw with expression as its message, so the !! never
 * meets null.
 */
fun getCheckedBoolean(source: BooleanSource, index: Int, expression: String): Boolean {
  val value = source.getBoolean(index)
  Intrinsics.checkNotNullExpressionValue(value, expression)
  return value!!
}

fun loadSecondaryServices(): Iterator<Service> {
  try {
    return Arrays.asList(*arrayOf<Service>(SecondaryProvider())).iterator()
  } catch (e: Throwable) {
    throw ServiceConfigurationError(e.message, e)
  }
}

/**
 * Unlike the other name lookups, an id other than 1 or 2 throws rather than yielding "null".
 */
fun limitTypeName(id: Int): String {
  if (id == 1) {
    return "LIMIT_TO_FIRST"
  }
  if (id != 2) {
    throw NullPointerException()
  }
  return "LIMIT_TO_LAST"
}

fun valueTypeName(id: Int): String {
  if (id == 1) {
    return "NULL_VALUE"
  }
  if (id == 2) {
    return "BOOLEAN_VALUE"
  }
  if (id == 3) {
    return "INTEGER_VALUE"
  }
  if (id == 4) {
    return "DOUBLE_VALUE"
  }
  if (id == 5) {
    return "TIMESTAMP_VALUE"
  }
  if (id == 6) {
    return "STRING_VALUE"
  }
  if (id == 7) {
    return "BYTES_VALUE"
  }
  if (id == 8) {
    return "REFERENCE_VALUE"
  }
  if (id == 9) {
    return "GEO_POINT_VALUE"
  }
  if (id == 10) {
    return "ARRAY_VALUE"
  }
  if (id == 11) {
    return "MAP_VALUE"
  }
  if (id == 12) {
    return "VALUETYPE_NOT_SET"
  }
  return "null"
}

fun resultCodeName(id: Int): String {
  if (id == 1) {
    return "OK"
  }
  if (id == 2) {
    return "TRANSIENT_ERROR"
  }
  if (id == 3) {
    return "FATAL_ERROR"
  }
  if (id == 4) {
    return "INVALID_PAYLOAD"
  }
  return "null"
}

fun mergeModeName(id: Int): String {
  if (id == 1) {
    return "MERGE"
  }
  if (id == 2) {
    return "ADD"
  }
  if (id == 3) {
    return "SUBTRACT"
  }
  if (id == 4) {
    return "INTERSECT"
  }
  if (id == 5) {
    return "EXCLUDE_INTERSECTIONS"
  }
  return "null"
}

fun layerTypeName(id: Int): String {
  if (id == 1) {
    return "PRE_COMP"
  }
  if (id == 2) {
    return "SOLID"
  }
  if (id == 3) {
    return "IMAGE"
  }
  if (id == 4) {
    return "NULL"
  }
  if (id == 5) {
    return "SHAPE"
  }
  if (id == 6) {
    return "TEXT"
  }
  if (id == 7) {
    return "UNKNOWN"
  }
  return "null"
}

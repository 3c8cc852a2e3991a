/*
 * Collects static helpers for resuming coroutine continuations, building shared flows, turning
 * durations into tagged Long values, parsing ISO-8601 durations and checking arguments, next to
 * abstract hooks that subclasses implement. The duration helpers form one chain: parseIsoDuration
 * splits the string into components, and parseLongComponent and doubleToDuration turn each one
 * into a number. longToDuration, durationOfNanos and durationOfMillis then pack that number into a
 * Long whose lowest bit tells nanoseconds (0) from milliseconds (1), and Durations.plus sums the
 * parts. The one concrete instance method, setup, needs getAdapter to find an adapter before it
 * registers an observer and installs the pager from buildPager on the indicator.
 */
package com.bumptech.glide

import app.tokens.UserId
import api.ApiDispatcher
import attacher.OnAdapterChangedListener
import callbacks.Listener
import callbacks.ResultSupplier
import channels.OverflowStrategy
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.gms.tasks.Task
import coroutines.CancellableResult
import coroutines.ExceptionalState
import coroutines.JobHandle
import coroutines.ThreadLoops
import coroutines.UndispatchedCompletion
import dispatch.ResumableContinuation
import dispatch.ThreadContextSupport
import dotsindicator.BaseDotsIndicator
import dotsindicator.Pager
import id.BufferedSharedFlow
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jobkeys.JobKeys
import kotlin.coroutines.Continuation
import kotlin.math.roundToLong
import symbols.Symbol
import time.DurationUnit
import time.DurationUnitConversions
import time.Durations
import undispatched.UndispatchedSupport
import v4.Builder
import v4.Cache
import v4.Index
import v4.Monitor
import v4.Store
import v4.Tracker
import v4.WorkQueue

/**
 * Subclasses supply the adapter lookup, pager building and observer registration that setup calls,
 * in that order; the remaining abstract members are left entirely to subclasses.
 */
abstract class ConcurrentHelpers(flags: Int) {

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmField
        val NO_VALUE = Symbol("NO_VALUE", 1)

        @JvmField
        val UNDEFINED = Symbol("UNDEFINED", 1)

        @JvmField
        val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED", 1)

        /**
         * Resumes the continuation, dispatching it when its dispatcher requires it and
         * otherwise running it on the current thread's unconfined event loop.
         */
        @JvmStatic
        fun <T> resumeCancellableWith(
            continuation: Continuation<T>,
            result: Result<T>,
            onCancellation: ((Throwable) -> Unit)?
        ) {
            // Only a ResumableContinuation takes the dispatch-aware path; any other continuation
            // is resumed directly in the final else branch.
            if (continuation is ResumableContinuation<T>) {
                val exception = result.exceptionOrNull()
                // The state saved for a later dispatch wraps a success value with its cancellation
                // handler when one is given, or wraps the failure in ExceptionalState; the inline
                // path below still hands the raw Result to delegate.resumeWith.
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        CancellableResult(result.getOrNull(), onCancellation)
                    } else {
                        result.getOrNull()
                    }
                } else {
                    ExceptionalState(exception, false)
                }
                val dispatcher = continuation.dispatcher
                val delegate = continuation.delegate
                // When dispatch is needed, state and resume mode are stored on the continuation
                // before dispatch, so the dispatched run finds them; nothing resumes on the
                // calling thread.
                if (dispatcher.isDispatchNeeded(continuation.context)) {
                    continuation.state = state
                    continuation.resumeMode = 1
                    continuation.dispatcher.dispatch(continuation.context, continuation)
                } else {
                    val eventLoop = ThreadLoops.currentLoop()
                    // If this thread's loop is already running unconfined work, the continuation
                    // is queued on that loop rather than resumed inline here.
                    if (eventLoop.isUnconfinedLoopActive()) {
                        continuation.state = state
                        continuation.resumeMode = 1
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // The use count is raised before running and lowered in the finally block,
                        // so it stays balanced even when the resume or the drain throws.
                        eventLoop.incrementUseCount(true)
                        try {
                            var cancelled = false
                            // If the context's job is no longer active, the continuation fails
                            // with the job's cancellation exception instead of receiving result,
                            // and the saved state goes to cancelCompletedResult first.
                            val job = continuation.context[JobKeys.JOB] as JobHandle?
                            if (job != null && !job.isActive()) {
                                val cause = job.cancellationException()
                                continuation.cancelCompletedResult(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val countOrElement = continuation.countOrElement
                                val context = delegate.context
                                // Thread context elements are installed for the inline resume and
                                // restored in the finally block; restoring is skipped only when an
                                // undispatched completion exists and its clearThreadContext
                                // returns false.
                                val oldValue = ThreadContextSupport.updateThreadContext(context, countOrElement)
                                val undispatched: UndispatchedCompletion? =
                                    if (oldValue !== ThreadContextSupport.NO_THREAD_ELEMENTS) {
                                        UndispatchedSupport.updateUndispatchedCompletion(delegate, context, oldValue)
                                    } else {
                                        null
                                    }
                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContextSupport.restoreThreadContext(context, oldValue)
                                    }
                                }
                            }
                            // Runs unconfined events queued on this loop, such as those queued
                            // while delegate.resumeWith ran, until processUnconfinedEvent returns
                            // false, before the use count is released.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the resume or the drain loop goes to
                            // handleFatalException instead of reaching the caller.
                            continuation.handleFatalException(e, null)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Subtracts [origin] from [value]; when the plain subtraction overflows, the difference
         * is assembled from separate millisecond and nanosecond parts.
         */
        @JvmStatic
        fun saturatingDiff(value: Long, origin: Long): Long {
            val difference = value - origin
            // The test is negative only when value and origin differ in sign and the result's sign
            // differs from value's, which marks overflow; e.g. value = Long.MAX_VALUE and origin =
            // -1 wrap to Long.MIN_VALUE and take this branch.
            if (((difference xor value) and (difference xor origin).inv()) < 0L) {
                val nanosInMilli = 1000000L
                // Dividing both inputs by 1,000,000 first keeps each difference small: the
                // millisecond part and the sub-millisecond remainder are encoded separately and
                // summed by Durations.plus.
                val millisDiff = value / nanosInMilli - origin / nanosInMilli
                val nanosDiff = value % nanosInMilli - origin % nanosInMilli
                return Durations.plus(
                    longToDuration(millisDiff, DurationUnit.MILLISECONDS),
                    longToDuration(nanosDiff, DurationUnit.NANOSECONDS)
                )
            }
            // Without overflow the difference is read as nanoseconds; longToDuration falls back to
            // millisecond encoding if it lies outside the nanosecond range.
            return longToDuration(difference, DurationUnit.NANOSECONDS)
        }

        @JvmStatic
        fun doubleToDuration(value: Double, unit: DurationUnit): Long {
            // Converting as a double keeps fractional units, and rounding happens only in
            // nanoseconds, so 1.5 seconds becomes 1,500,000,000 ns before encoding; NaN is
            // rejected.
            val valueInNs = DurationUnitConversions.convertDurationUnit(value, unit, DurationUnit.NANOSECONDS)
            require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
            val nanos = valueInNs.roundToLong()
            // Inside this range nanos shl 1 cannot overflow; outside it the value is converted
            // again, this time to milliseconds, and normalized.
            return if (nanos in -4611686018426999999L..4611686018426999999L) {
                durationOfNanos(nanos)
            } else {
                durationOfMillisNormalized(
                    DurationUnitConversions.convertDurationUnit(value, unit, DurationUnit.MILLISECONDS).roundToLong()
                )
            }
        }

        @JvmStatic
        fun intToDuration(value: Int, unit: DurationUnit): Long {
            // For units up to SECONDS an Int always fits the nanosecond range (Int.MAX_VALUE
            // seconds is about 2.1e18 ns), so it is converted directly; larger units go through
            // longToDuration's range check.
            return if (unit <= DurationUnit.SECONDS) {
                durationOfNanos(
                    DurationUnitConversions.convertDurationUnitOverflow(value.toLong(), unit, DurationUnit.NANOSECONDS)
                )
            } else {
                longToDuration(value.toLong(), unit)
            }
        }

        @JvmStatic
        fun longToDuration(value: Long, unit: DurationUnit): Long {
            // maxNsInUnit is the nanosecond limit expressed in the given unit, e.g. roughly
            // 4,611,686,018 for SECONDS; values within plus or minus this limit can be stored in
            // nanoseconds.
            val maxNsInUnit = DurationUnitConversions.convertDurationUnitOverflow(
                4611686018426999999L, DurationUnit.NANOSECONDS, unit
            )
            if (value in -maxNsInUnit..maxNsInUnit) {
                return durationOfNanos(
                    DurationUnitConversions.convertDurationUnitOverflow(value, unit, DurationUnit.NANOSECONDS)
                )
            }
            // Larger values are converted to milliseconds with TimeUnit.convert, which saturates
            // at the Long bounds, then clamped to the largest value durationOfMillis can take:
            // shifted left with 1 added, the bound gives exactly Long.MAX_VALUE.
            val millis = DurationUnit.MILLISECONDS.timeUnit.convert(value, unit.timeUnit)
            return durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        /** Creates a shared flow; the total buffer capacity is coerced to Int.MAX_VALUE on overflow. */
        @JvmStatic
        fun <T> mutableSharedFlow(
            replay: Int = 0,
            extraBufferCapacity: Int = 0,
            onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
        ): BufferedSharedFlow<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == OverflowStrategy.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            // Two non-negative Ints can only sum to a negative value by wrapping, e.g.
            // Int.MAX_VALUE + 1, so a negative sum is treated as overflow.
            val bufferCapacity0 = replay + extraBufferCapacity
            val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
            return BufferedSharedFlow(
                replay,
                bufferCapacity,
                onBufferOverflow
            )
        }

        /** Reads the slot of a power-of-two sized ring buffer. */
        @JvmStatic
        fun <T> Array<T?>.getSlot(index: Long): T? =
            get(index.toInt() and (size - 1))

        /** Parses an ISO-8601 duration string such as "PT1H30M" or "-P2DT0.5S". */
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val firstChar = value[0]
            // A sign is accepted only as the first character and is applied once at the end by
            // negating the whole sum, so "-PT1H30M" yields minus 90 minutes.
            val startIndex = if (firstChar == '+' || firstChar == '-') 1 else 0
            val isNegative = startIndex > 0 && value.startsWith('-')
            if (length <= startIndex) {
                throw IllegalArgumentException("No components")
            }
            if (value[startIndex] != 'P') {
                throw IllegalArgumentException()
            }
            var index = startIndex + 1
            // A bare "P", with or without a sign, has no components and is rejected.
            if (index == length) {
                throw IllegalArgumentException()
            }
            var result = 0L
            var prevUnit: DurationUnit? = null
            var isTimeComponent = false
            while (index < length) {
                if (value[index] == 'T') {
                    // 'T' switches to time units and may appear only once; a trailing 'T' with
                    // nothing after it is rejected.
                    if (isTimeComponent || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    isTimeComponent = true
                    continue
                }
                var end = index
                // The numeric token takes digits, signs and dots, so each component may carry its
                // own sign or fraction, as in "PT-1.5S".
                while (end < value.length) {
                    val c = value[end]
                    if (!(c in '0'..'9' || c in "+-.")) {
                        break
                    }
                    end++
                }
                val component = value.substring(index, end)
                if (component.isEmpty()) {
                    throw IllegalArgumentException()
                }
                index += component.length
                // A token that runs to the end of the string has no unit letter after it.
                if (index < 0 || index > value.lastIndex) {
                    throw IllegalArgumentException("Missing unit for value $component")
                }
                val unitChar = value[index]
                index++
                val unit = if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnit.DAYS
                } else {
                    when (unitChar) {
                        'H' -> DurationUnit.HOURS
                        'M' -> DurationUnit.MINUTES
                        'S' -> DurationUnit.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // Units must strictly decrease from one component to the next, so repeated or
                // reordered components such as "PT1M1H" or "PT1S1S" throw here.
                if (prevUnit != null && prevUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = component.indexOf('.')
                // Only seconds take a fraction, and only when the dot follows at least one
                // character: "PT2.5S" adds 2 s parsed as a Long, then ".5" parsed as a double
                // seconds value.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val whole = component.substring(0, dotIndex)
                    val withWhole = Durations.plus(result, longToDuration(parseLongComponent(whole), unit))
                    val fraction = component.substring(dotIndex)
                    result = Durations.plus(withWhole, doubleToDuration(fraction.toDouble(), unit))
                } else {
                    result = Durations.plus(result, longToDuration(parseLongComponent(component), unit))
                }
                prevUnit = unit
            }
            return if (isNegative) Durations.negate(result) else result
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNullArgument(arg: Any?) {
            if (arg == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /** Encodes a millisecond value; the lowest bit set marks millisecond precision. */
        @JvmStatic
        fun durationOfMillis(value: Long): Long {
            // Example: 3 ms encodes as 7, and the set low bit tells decoders the unit.
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun durationOfMillisNormalized(value: Long): Long {
            // Milliseconds whose nanosecond equivalent fits the nanosecond range keep nanosecond
            // encoding, e.g. 1500 ms becomes 1,500,000,000 ns; larger values are clamped and
            // stored as milliseconds.
            return if (value in -4611686018426L..4611686018426L) {
                durationOfNanos(value * 1000000)
            } else {
                durationOfMillis(value.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        /** Encodes a nanosecond value; the lowest bit cleared marks nanosecond precision. */
        @JvmStatic
        fun durationOfNanos(value: Long): Long {
            // Example: 5 ns encodes as 10; each caller in this class checks the nanosecond range
            // first, so the shift does not overflow.
            return value shl 1
        }

        @JvmStatic
        infix fun String.interleave(s: String): String {
            // The receiver must be as long as s or one character longer; characters alternate
            // starting with the receiver, so "ace" interleave "bd" gives "abcde".
            val diff = this.length - s.length
            if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")
            val result = StringBuilder(this.length + s.length)
            for (i in 0 until this.length) {
                result.append(this[i])
                if (s.length > i) result.append(s[i])
            }
            return result.toString()
        }

        @JvmStatic
        fun createExecutor(): ThreadPoolExecutor {
            // With core size 0, a maximum of 1 and an unbounded queue, at most one worker runs
            // queued tasks in submission order, and it exits after 30 seconds idle.
            return ThreadPoolExecutor(
                0, 1, 30L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
                NamedThreadFactory("firebase-iid-executor")
            )
        }

        /** Parses a numeric component, saturating overly long digit strings to Long.MIN_VALUE or Long.MAX_VALUE. */
        @JvmStatic
        fun parseLongComponent(value: String): Long {
            val length = value.length
            val startIndex = if (length > 0 && value[0] in "+-") 1 else 0
            // A token of more than 16 digits after an optional sign saturates without parsing,
            // e.g. "-99999999999999999999" gives Long.MIN_VALUE; any other token goes to toLong,
            // which throws NumberFormatException if it is malformed.
            if (length - startIndex > 16 && (startIndex..value.lastIndex).all { value[it] in '0'..'9' }) {
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            return (if (value.startsWith("+")) value.drop(1) else value).toLong()
        }
    }

    abstract fun call(name: String, supplier: ResultSupplier): Any?

    abstract fun run(name: String, runnable: Runnable)

    abstract fun setListener(listener: Listener)

    /**
     * The adapter must exist before anything is wired; the observer then refreshes the dots on
     * every adapter change, and the final refreshDots draws the first state once the pager is set.
     */
    open fun setup(baseDotsIndicator: BaseDotsIndicator, attachable: Any?) {
        val adapter = getAdapter(attachable)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        registerAdapterObserver(attachable, adapter, OnAdapterChangedListener { baseDotsIndicator.refreshDots() })
        baseDotsIndicator.setPager(buildPager(attachable, adapter))
        baseDotsIndicator.refreshDots()
    }

    abstract fun resetState()

    abstract fun buildPager(attachable: Any?, adapter: Any): Pager

    abstract fun getAdapter(attachable: Any?): Any?

    abstract fun apiDispatcher(): ApiDispatcher

    abstract fun provideBuilder(h: UserId): Builder

    abstract fun provideIndex(userId: UserId): Index

    abstract fun provideQueue(userId: UserId, index: Index): WorkQueue

    abstract fun getTracker(): Tracker

    abstract fun provideMonitor(): Monitor

    abstract fun provideCache(): Cache

    abstract fun provideStore(): Store

    abstract fun provideInitTask(): Task<*>

    abstract fun release()

    abstract fun isActive(): Boolean

    abstract fun registerAdapterObserver(attachable: Any?, adapter: Any, onChanged: OnAdapterChangedListener)
}

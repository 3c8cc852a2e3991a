/*
 * Bundles many unrelated small jobs into one Runnable, with the integer tag choosing the job. Some
 * jobs forward arguments to gRPC call and stream members, fail over across transport addresses
 * with a timed reconnect, handle a name-resolution failure, park calls while a config selector is
 * pending, or chain hedged stream attempts. Others do RxJava hand-offs, swap OpenGL filters,
 * resume coroutine continuations, or drain a lane of tasks. Tags 13 and 14 call each other: a tag
 * 14 run executes a tag 13 run whose target is that same tag 14 runnable, and tag 13 may schedule
 * a new tag 14. Tags with no branch of their own, such as 16, 20 and 21, take the default
 * lane-draining path, which is also the only place arg is reassigned.
 */
package app.task

import android.graphics.Bitmap

import io.grpc.ChannelLogger
import io.grpc.Compressor
import io.grpc.ConnectivityState
import io.grpc.ConnectivityStateInfo
import io.grpc.Deadline
import io.grpc.DecompressorRegistry
import io.grpc.EquivalentAddressGroup
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.internal.DelayedClientCall
import io.grpc.internal.ManagedClientTransport
import io.grpc.internal.e1_2
import io.grpc.internal.f1_2
import io.grpc.internal.j0_2
import io.grpc.internal.k0_2
import io.grpc.internal.u0_2
import io.grpc.internal.u_2
import io.grpc.internal.v_2
import io.grpc.internal.w0_2
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler

import com.bumptech.glide.manager.t_2

import billing.DispatchRunnable
import checks.Checks
import context.EmptyContext
import coroutines.ResumableContinuation
import coroutines.TaskDispatcher
import dispatch.LaneDispatcher
import filter.ImageFilter
import filter.TwoInputFilter
import handler.MainHandlerDispatcher
import render.FilterRenderer
import rx.ObserverHolder
import rx.UpstreamObserver
import scheduler.DelayedTask
import scheduler.TaskQueue
import scheduler.TimedTask
import category.CategoryNames

import java.io.InputStream
import java.util.concurrent.TimeUnit
import java.util.logging.Level

/** Runnable whose work on [target] and [arg] is selected by [tag]. */
class TaggedRunnable(
    val tag: Int,
    val target: Any,
    var arg: Any?
) : Runnable {

    /**
     * Same fields, taking the arguments in (arg, target, tag) order.
     */
    constructor(arg: Any?, target: Any, tag: Int) : this(tag, target, arg)

    override fun run() {
        // Holds the retry task created inside tag 13's synchronized block, so it can be scheduled
        // after the lock is released.
        var outer: t_2? = null
        when (tag) {
            // Tags 0 to 7 and 15 forward arg, cast to the type named in each branch, to one method
            // on a member of the target; a wrong type fails with ClassCastException.
            0 -> (target as DelayedClientCall<*, *>).f.d(arg)
            1 -> (target as v_2).c.a(arg as Compressor)
            2 -> (target as v_2).c.e(arg as DecompressorRegistry)
            3 -> (target as v_2).c.m(arg as Deadline)
            4 -> (target as v_2).c.j(arg as String)
            5 -> (target as v_2).c.f(arg as InputStream)
            6 -> (target as v_2).c.i(arg as Status)
            7 -> (target as u_2).a.b(arg as Metadata)
            8 -> {
                // The transports are copied before the loop, so changes made to the collection by
                // the calls do not affect the iteration.
                val snapshot = ArrayList((target as k0_2).s)
                for (i in snapshot.indices) {
                    (snapshot[i] as ManagedClientTransport).b(arg as Status)
                }
            }
            9 -> run {
                val dispatcher = target as j0_2
                // Once the owner's state is SHUTDOWN, nothing is done.
                if (dispatcher.c.w.a != ConnectivityState.SHUTDOWN) {
                    val owner = dispatcher.c
                    if (owner.v === dispatcher.a) {
                        owner.v = null
                        owner.l.reset()
                        k0_2.d(owner, ConnectivityState.IDLE)
                    } else {
                        val inner = dispatcher.c
                        if (inner.u === dispatcher.a) {
                            Checks.checkState(
                                inner.w.a == ConnectivityState.CONNECTING,
                                "Expected state is CONNECTING, actual state is %s",
                                dispatcher.c.w.a
                            )
                            // Moves to the next address. With group sizes [2, 1], position (group
                            // 0, address 1) becomes address 2, which reaches size 2, so it moves
                            // to (1, 0). The next failure makes it (2, 0), past the last group.
                            val iterator = dispatcher.c.l
                            val addressGroup = (iterator.addressGroups as List<*>)[iterator.groupIndex] as EquivalentAddressGroup
                            val nextIndex = iterator.addressIndex + 1
                            iterator.addressIndex = nextIndex
                            if (nextIndex >= addressGroup.a.size) {
                                iterator.groupIndex++
                                iterator.addressIndex = 0
                            }
                            val nextGroup = dispatcher.c.l
                            // Once the group index passes the last group, every address has
                            // failed: the position is cleared and reset, TRANSIENT_FAILURE is
                            // reported with the status, and a ReconnectTask is scheduled.
                            // Otherwise k0_2.h continues from the advanced position.
                            if (nextGroup.groupIndex >= (nextGroup.addressGroups as List<*>).size) {
                                val pivot = dispatcher.c
                                pivot.u = null
                                pivot.l.reset()
                                val status = arg as Status
                                pivot.k.d()
                                Checks.checkArgument(!status.e(), "The error status must not be OK")
                                pivot.i(ConnectivityStateInfo(ConnectivityState.TRANSIENT_FAILURE, status))
                                // n is created from d on the first exhausted pass and kept for
                                // later ones.
                                if (pivot.n == null) {
                                    pivot.n = pivot.d.get()
                                }
                                // This is the logged reconnect delay: n.a() minus o's reading in
                                // nanoseconds, for example 1,000,000 minus 250,000 gives 750,000
                                // ns.
                                val delayNanos = pivot.n.a() - pivot.o.a(TimeUnit.NANOSECONDS)
                                pivot.j.b(
                                    ChannelLogger.ChannelLogLevel.INFO,
                                    "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns",
                                    *arrayOf<Any?>(k0_2.j(status), delayNanos)
                                )
                                // At most one reconnect task may be pending; p must be null before
                                // it takes the new handle.
                                Checks.checkState(pivot.p == null, "previous reconnectTask is not done")
                                pivot.p = pivot.k.c(pivot.g, ReconnectTask(pivot), delayNanos, TimeUnit.NANOSECONDS)
                            } else {
                                k0_2.h(dispatcher.c)
                            }
                        }
                    }
                }
            }
            10 -> run {
                val resolver = target as u0_2
                val status = arg as Status
                val channel = resolver.c
                w0_2.d0.log(
                    Level.WARNING,
                    "[{0}] Failed to resolve name. status={1}",
                    arrayOf<Any?>(channel.a, status)
                )
                val selectorChannel = channel.R
                // w0_2.j0 is compared by identity; if the selector still holds it, the selector is
                // set to null.
                if (selectorChannel.configSelector.get() === w0_2.j0) {
                    selectorChannel.setConfigSelector(null)
                }
                // c0 guards the channel-logger warning, so repeated failures log it only when c0
                // is not already 3.
                if (channel.c0 != 3) {
                    channel.P.b(ChannelLogger.ChannelLogLevel.WARNING, "Failed to resolve name: {0}", status)
                    channel.c0 = 3
                }
                val current = channel.y
                val helper = resolver.a
                // Only the helper that is still current on the channel passes the status on; a
                // failure from a replaced helper is dropped.
                if (helper === current) {
                    helper.a.b.c(status)
                }
            }
            11 -> run {
                val scope = target as SelectorChannel
                // While the selector holds w0_2.j0, calls are parked in a LinkedHashSet (insertion
                // order, no duplicates) created on first use, and creating the set also calls
                // Z.c(D, true). Otherwise the call is reprocessed at once.
                if (scope.configSelector.get() === w0_2.j0) {
                    val jobs = scope.channel
                    if (jobs.C == null) {
                        jobs.C = LinkedHashSet()
                        val channel = scope.channel
                        channel.Z.c(channel.D, true)
                    }
                    scope.channel.C.add(arg as QueuedCall)
                } else {
                    (arg as QueuedCall).reprocess()
                }
            }
            12 -> run {
                (arg as Runnable).run()
                val call = target as QueuedCall
                call.owner.channel.o.execute(
                    DispatchRunnable(call, 27)
                )
            }
            13 -> run {
                // target is the tag 14 runnable that submitted this one: its target is the f1_2
                // and its arg is the t_2 scheduled with it.
                val wrapper = (target as TaggedRunnable).target as f1_2
                var unneeded = true
                synchronized(wrapper.i) {
                    val r0 = target as TaggedRunnable
                    val outerContext = r0.target as f1_2
                    val asyncContext = r0.arg as t_2
                    // Under the i lock, an attempt is registered as an active hedge only if the
                    // t_2 has not had d set.
                    if (!asyncContext.d) {
                        outerContext.o = outerContext.o.addActiveHedge(arg as StreamAttempt)
                        val throttle = outerContext.m
                        // A further hedge is prepared when u approves the new state and the
                        // throttle is absent or above its threshold, for example 5 tokens against
                        // a threshold of 3. Otherwise the state is frozen and w is cleared.
                        if (outerContext.u(outerContext.o) &&
                            (throttle == null || throttle.tokenCount.get() > throttle.threshold)
                        ) {
                            val retryTask = t_2(outerContext.i)
                            outerContext.w = retryTask
                            outer = retryTask
                        } else {
                            val state = outerContext.o
                            // The copy differs only in hedgingFrozen set to true; a state already
                            // frozen is kept as it is.
                            outerContext.o = if (!state.hedgingFrozen) {
                                RetryState(
                                    state.buffer,
                                    state.drainedSubstreams,
                                    state.activeHedges,
                                    state.winningSubstream,
                                    state.cancelled,
                                    state.passThrough,
                                    true,
                                    state.hedgingAttemptCount
                                )
                            } else {
                                state
                            }
                            outerContext.w = null
                        }
                        unneeded = false
                    }
                }
                // The attempt was never registered: it gets an e1_2 listener and its stream's i is
                // given a status with the text "Unneeded hedging".
                if (unneeded) {
                    val attempt = arg as StreamAttempt
                    attempt.stream.n(
                        e1_2(
                            (target as TaggedRunnable).target as f1_2,
                            attempt
                        )
                    )
                    (arg as StreamAttempt).stream.i(Status.f_3.g("Unneeded hedging"))
                } else {
                    // Scheduling happens outside the lock. The next tag 14 runs after g.b
                    // nanoseconds, and the returned handle is stored on the new t_2 through j
                    // before s takes the registered attempt.
                    val retryState = outer
                    if (retryState != null) {
                        val holder = (target as TaggedRunnable).target as f1_2
                        retryState.j(
                            holder.d.schedule(
                                TaggedRunnable(14, holder, retryState),
                                holder.g.b,
                                TimeUnit.NANOSECONDS
                            )
                        )
                    }
                    ((target as TaggedRunnable).target as f1_2).s(arg as StreamAttempt)
                }
            }
            14 -> run {
                val scope = target as f1_2
                // q builds the next attempt from the current hedgingAttemptCount; a null result
                // ends the chain. Otherwise a tag 13 runnable targeting this runnable is executed
                // on b.
                val hedged = scope.q(scope.o.hedgingAttemptCount, false)
                if (hedged == null) return@run
                (target as f1_2).b.execute(
                    TaggedRunnable(13, this, hedged)
                )
            }
            15 -> (target as e1_2).b.u.b(arg as Metadata)
            17 -> (target as MaybeSource<Any?>).subscribe(arg as MaybeObserver<Any?>)
            18 -> (target as ObserverHolder).downstream.onNext(arg)
            19 -> (target as ObservableSubscribeOn<Any?>).b.a(
                arg as UpstreamObserver
            )
            22 -> run {
                val task = arg as DelayedTask
                val inner = task.disposable
                (target as ExecutorScheduler).d(task)
                DisposableHelper.c(inner, EmptyDisposable.INSTANCE)
            }
            23 -> {
                // finally makes sure onComplete is signalled even when the runnable throws; the
                // exception still propagates after that.
                try {
                    (target as Runnable).run()
                } finally {
                    (arg as CompletableObserver).onComplete()
                }
            }
            24 -> run {
                val entry = arg as TimedTask
                entry.disposed = true
                (target as TaskQueue).tasks.remove(entry)
            }
            25 -> run {
                val renderer = target as FilterRenderer
                // The new filter is stored before the old one is destroyed; old is null on the
                // first swap, and then nothing is destroyed.
                val old = renderer.filter
                renderer.filter = arg as ImageFilter
                old?.destroy()
                renderer.filter.initIfNeeded()
                // These GLES20 calls need the thread that holds the GL context.
                android.opengl.GLES20.glUseProgram(renderer.filter.program)
                renderer.filter.onOutputSizeChanged(renderer.outputWidth, renderer.outputHeight)
            }
            26 -> run {
                val w = target as TwoInputFilter
                // -1 means no second texture yet. A null or recycled bitmap leaves it at -1, so a
                // later run can load it.
                if (w.secondTextureId == -1) {
                    val bmp = arg as Bitmap?
                    if (bmp == null || bmp.isRecycled) return@run
                    android.opengl.GLES20.glActiveTexture(33987)
                    w.secondTextureId = CategoryNames.loadTexture((arg as Bitmap), -1, false)
                }
            }
            27 -> (target as ResumableContinuation).resumeUndispatched(arg as TaskDispatcher, Unit)
            // Target and arg swap roles compared with tag 27: arg is the continuation and target
            // is the dispatcher.
            28 -> (arg as ResumableContinuation).resumeUndispatched(target as MainHandlerDispatcher, Unit)
            else -> {
                val channel = target as LaneDispatcher
                var iterations = 0
                // Runs queued tasks one after another on this thread; a task's throwable goes to
                // x_2.f0 with EmptyContext.instance, and the loop continues.
                do {
                    try {
                        (arg as Runnable).run()
                    } catch (t: Throwable) {
                        kotlin.jvm.internal.x_2.f0(EmptyContext.instance, t)
                    }
                    // An empty lane ends the run.
                    val next = channel.nextTask() ?: return
                    arg = next
                } while (++iterations < 16 || !channel.dispatcher.isDispatchNeeded(channel))
                channel.dispatcher.dispatch(channel, this)
            }
        }
    }
}

/*
 * Each case casts target to the type it expects, so the kind and the target must be paired
 * correctly or the cast throws ClassCastException. Kinds 5 and 6 reschedule a new SwitchRunnable
 * of the same kind on the same target, so each run queues the next one. Kinds 10 and 12 always
 * throw instead of returning. Most later cases only forward target to a single static method or
 * callback.
 */
package app.dispatch;

import util.TaskKind;
import util.TaskScheduler;
import util.CodecHolder;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.customview.widget.ViewDragHelper;

import codec.ModelJsonAdapter;

import app.tokens.UserId;

import app.bottomsheet.SettleRunnable;

import camera.CameraFragment;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.h0_2;
import com.google.firebase.messaging.x_2;
import com.qonversion.android.sdk.internal.QUserPropertiesManager;
import com.qonversion.android.sdk.internal.QonversionInternal;
import com.qonversion.android.sdk.internal.logger.QExceptionManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;

import core.OnlineState;

import app.serialization.AbstractStreamEncoder;

import enhance.EnhanceResultViewModel;

import installations.InstallationsResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function0;

import app.legacy.CropActivityHolder;

import model.IndexEntry;

import retry.RetryTask;

import app.callbacks.PermissionCallback;

import tasks.CollectTask;

import textfield.DropdownController;
import textfield.PopupController;

import validation.StateChecks;

import v4.BackfillWriter;
import v4.DocumentLookup;
import v4.GarbageCollector;
import v4.GcHolder;
import v4.GcResult;
import v4.IndexBackfiller;
import v4.LocalDatabase;
import v4.GcParams;
import v4.ReferenceSet;
import v4.RowConsumer;
import v4.MutationQueue;

import stream.StreamHandle;
import stream.StreamHolder;
import stream.StreamState;
import stream.StreamTimeout;
import stream.OnlineStateTracker;

/**
 * Runs one of several deferred actions on its target, chosen by {@code kind}.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * Kinds 1 to 28 each have their own case; any other value, including 0 or a negative number,
     * falls through to the default case.
     */
    public final int kind;
    /**
     * The runtime type must match the one the chosen case casts to.
     */
    public final Object target;

    public SwitchRunnable(Object target, int k) {
        kind = k;
        this.target = target;
    }

    public final void run() {
        switch (kind) {
            case 1: {
                // Settle the state if we can.
                SettleRunnable r = (SettleRunnable) target;
                // The posted flag is reset on every run, before the branch below may call schedule
                // again.
                r.posted = false;
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) r.target;
                ViewDragHelper i = b.i;
                // If the drag helper's check returns true, the same settle state is scheduled
                // again; otherwise b.y is applied only when b.h equals 2, and nothing happens in
                // any other case.
                if (i != null && i.h()) {
                    r.schedule(r.settleState);
                } else if (b.h == 2) {
                    b.y(r.settleState);
                }
                return;
            }
            case 2: {
                ((PopupController) target).setVisible(true);
                return;
            }
            case 3: {
                DropdownController c = (DropdownController) target;
                // The popup's current showing state is mirrored into the controller and also kept
                // in wasShowing.
                boolean visible = c.dropdown.isPopupShowing();
                c.setVisible(visible);
                c.wasShowing = visible;
                return;
            }
            case 4: {
                ((TextInputLayout) target).f.requestLayout();
                return;
            }case 5: {
                EnhanceResultViewModel a = (EnhanceResultViewModel) target;
                IndexBackfiller b = (IndexBackfiller) a.backfiller;
                Object[] args = new Object[1];
                // The transaction result is unboxed to int for the log argument, so a null result
                // would throw NullPointerException before logging.
                args[0] = (int)
                        b.persistence.runTransaction("Backfill Indexes",
                        new PermissionCallback(b, 1));
                AbstractStreamEncoder.logAtLevel(1,"IndexBackfiller",
                        "Documents written: %s", args);
                // The next backfill is queued only if the transaction above returned without
                // throwing; a.future holds the handle to that next run.
                a.future = ((TaskScheduler) a.scheduler).schedule(TaskKind.INDEX_BACKFILL,
                        IndexBackfiller.DELAY,
                        new SwitchRunnable(a, 5));
                return;
            }case 6: {
                GcHolder h = (GcHolder) target;
                GarbageCollector c = (GarbageCollector) h.collector;
                GcResult r = (GcResult)
                        c.persistence.runTransaction("Collect garbage", new CollectTask(10, c,
                                (GcParams) h.params));
                // The collecting flag is set only after the transaction returns, and then the next
                // run of kind 6 is queued after GcParams.DELAY.
                h.collecting = true;
                h.future =
                        ((TaskScheduler) h.scheduler).schedule(
                                TaskKind.GARBAGE_COLLECTION,
                                GcParams.DELAY,
                                new SwitchRunnable(h, 6));
                return;
            }case 7: {
                CropActivityHolder h = (CropActivityHolder) target;
                // A one-element array lets the row consumer set the flag from inside its callback;
                // b[0] stays false unless the consumer sets it, so with no matching row the whole
                // migration is skipped.
                Boolean[] b = new Boolean[] {false};
                ((LocalDatabase) h.target)
                        .query("SELECT migration_name FROM data_migrations")
                        .forEachRow(
                                new RowConsumer(
                                        b,
                                        3));

                if (b[0]) {
                    // Distinct user ids from the mutation queues are collected here; the HashSet
                    // also drops any duplicates the consumer adds.
                    Set<String> a = new HashSet<>();
                    ((LocalDatabase) h.target)
                            .query("SELECT DISTINCT uid FROM mutation_queues")
                            .forEachRow(
                                    new RowConsumer(
                                            a,
                                            4));
                    DocumentLookup c = ((LocalDatabase) h.target).metadata;
                    // For each user, the values of all queue index entries are merged into one
                    // set, indexes are computed from it, and the result is written with that
                    // user's references and key.
                    for (String s : a) {
                        UserId userId = new UserId(s);
                        LocalDatabase db = (LocalDatabase) h.target;
                        MutationQueue ab = db.getQueue(userId,
                                db.userKey(userId));
                        Set<String> ids = new HashSet<>();
                        for (IndexEntry entry : (ArrayList<IndexEntry>)
                                ((com.google.android.material.datepicker.d_2) ab).i()) {
                            ids.addAll(entry.getValues());
                        }
                        ReferenceSet ss =
                                        db.getReferences(userId);
                        new BackfillWriter(c, ab, ss, db.userKey(userId)).write(c.computeIndexes(ids));
                    }
                    ((LocalDatabase) h.target)
                            .execute(
                                    "DELETE FROM data_migrations WHERE migration_name"
                                            + " = ?",
                                    "BUILD_OVERLAYS");
                }
                return;
            }case 8: {
                StreamHolder h = (StreamHolder) target;
                StreamHandle c = h.stream;
                Object[] args = new Object[1];
                // The identity hash, printed in hex by %x, lets log lines tell stream instances
                // apart.
                args[0] = Integer.valueOf(System.identityHashCode(c));
                AbstractStreamEncoder.logAtLevel(1,
                        c.getClass().getSimpleName(), "(%x) Stream is open", args);
                // The state is marked Open and the backoff is reset before the timeout is armed.
                c.state = StreamState.Open;
                c.backoff.reset();
                // A timeout is scheduled only if none is pending, so opening the stream again does
                // not stack timers.
                if (c.timeout == null) {
                    c.timeout =
                            c.scheduler.schedule(
                                    c.streamId, StreamHandle.TIMEOUT_MS,
                                    new StreamTimeout(c, 1));
                }
                return;
            }case 9: {
                OnlineStateTracker a = (OnlineStateTracker) target;
                // The timer is cleared first because this run is that timer firing.
                a.timer = null;
                StateChecks.checkState(a.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state."
                );
                // This formats as "Backend didn't respond within 10 seconds" followed by a
                // newline, and only then is the state moved to OFFLINE.
                a.fail(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10));
                a.setOnlineState(OnlineState.OFFLINE);
                return;
            }
            case 10: {
                Throwable a = (Throwable) target;
                // An OutOfMemoryError is wrapped in a new OutOfMemoryError with the original as
                // its cause, so it stays an Error. Every other Throwable is wrapped in a
                // RuntimeException. Both branches throw.
                if (a instanceof OutOfMemoryError) {
                    OutOfMemoryError e = new OutOfMemoryError("Firestore (25.0.0) ran out of "
                            + "memory. Check your queries to make sure they are not loading an "
                            + "excessive amount of data.");
                    e.initCause(a);
                    throw e;
                } else {
                    throw new RuntimeException("Internal error in Cloud Firestore (25.0.0).", a);
                }
            }case 11: {
                RetryTask h = (RetryTask) target;
                TaskScheduler s = (TaskScheduler) h.scheduler;
                // The scheduler is cancelled on every run; release and the stored runnable run
                // only when a future is present.
                s.cancel();
                if (h.future != null) {
                    h.release();
                    ((Runnable) h.runnable).run();
                }
                return;
            }case 12: {
                RuntimeException a = (RuntimeException) target;
                ModelJsonAdapter codecHolder = CodecHolder.jsonAdapter;
                // The target exception is rethrown unchanged, so this case never returns normally.
                throw a;
            }case 13: {
                InstallationsResult result = (InstallationsResult) target;
              result.setRegistered(false);
                return;
            }case 14: {
                x_2 a = (x_2) target;
                // Locking the deque blocks other code that synchronizes on the same object while
                // the deque is iterated and saved.
                synchronized ((ArrayDeque) a.e) {
                    SharedPreferences.Editor edit =
                            ((SharedPreferences) a.b)
                                    .edit();
                    String k = (String) a.c;
                    StringBuilder sb = new StringBuilder();
                    // Each value is followed by the separator, including the last one; for
                    // example, values x and y with separator "," give "x,y,".
                    for (String val : (ArrayDeque<String>) a.e) {
                        sb.append(val);
                        sb.append((String) a.d);
                    }
                    edit.putString(
                            k, sb.toString())
                            .commit();
                    return;
                }
            }case 15: {
                h0_2 a = (h0_2) target;
                String actionString = a.a.getAction();
                // A warning naming the intent's action is logged, and then a.b is given a null
                // result.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: "
                                + actionString
                                + " finishing.");
                a.b.trySetResult(null);
                return;
            }case 16: {
                // Cases 16 to 24 and 26 to 28 only forward target to one call; break and return
                // end the run the same way here.
                QUserPropertiesManager.a((QUserPropertiesManager) target);
                break;
            }
            case 17: {
                QonversionInternal.a((Function0) target);
                break;
            }
            case 18: {
                QExceptionManager.a((QExceptionManager) target);
                break;
            }
            case 19: {
                UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                break;
            }
            case 20: {
                BiddingBaseManager.a((BiddingBaseManager) target);
                break;
            }
            case 21: {
                ShowOperationState.c((ShowOperationState) target);
                break;
            }
            case 22: {
                BannerView.a((BannerView) target);
                break;
            }
            case 23: {
                ScarBannerContainer.a((ScarBannerContainer) target);
                break;
            }
            case 24: {
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                break;
            }
            case 25: {
                CameraFragment c = (CameraFragment) target;
                try {
                    // Future.get blocks until the provider is ready. The provider is stored on the
                    // fragment and then bound in one step.
                    c.bindCamera(c.provider = (ProcessCameraProvider) c.providerFuture.get());
                } catch (ExecutionException | InterruptedException e) {
                    // On failure the stack trace is printed, the camera is not bound, and
                    // c.provider keeps its previous value.
                    e.printStackTrace();
                }
                break;
            }
            case 26: {
                AnalyticsClient.c((VungleThreadPoolExecutor) target);
                break;
            }
            case 27: {
                BaseAd.b((BaseAd) target);
                break;
            }
            case 28: {
                BaseAdLoader.a((BaseAdLoader) target);
                break;
            }
            // Any kind not matched above ends up here, so an unknown kind still makes a call
            // rather than doing nothing.
            default: {
                OMInjector.a((OMInjector) target);
                break;
            }
        }
    }
}

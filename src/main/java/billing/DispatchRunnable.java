package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.edit.EditActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.faceswap.firebase.RemoteConfigManager;
import com.video.reface.faceswap.iap.PremiumActivity;
import com.video.reface.faceswap.iap.PremiumNewYearActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;
import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.ActivityIapBinding;
import binding.EditBinding;
import binding.PremiumNewYearBinding;
import app.ui.binding.ResultBinding;
import binding.VideoBinding;

import cache.ReferenceCleaner;
import cache.TrackedReference;
import callbacks.TaskCallback;
import channel.PendingCall;
import channel.ShutdownTask;
import common.ResponseListener;
import config.BackoffInfo;
import config.RealtimeClient;
import crop.CropHost;
import editor.EditCallback;
import events.BillingEvent;
import identity.InstallationsClient;
import intro.IntroFragment;
import intro.IntroImageFragment;
import premium.PremiumState;
import sheet.SettleTracker;
import store.AuthStore;
import stream.StreamBase;
import stream.StreamState;
import video.VideoCallback;
import video.VideoFragment;

import io.grpc.Status;
import io.grpc.internal.DelayedClientCall;
import io.grpc.internal.f1_2;
import io.grpc.internal.s0_2;
import io.grpc.internal.w0_2;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * One runnable shared by many callbacks; {@code action} selects what runs on {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DispatchRunnable(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    /** Logs the call, then starts the activity unless the intent is null. */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        // Each case casts target to the type that case expects; a mismatched action and target
        // pair fails with ClassCastException.
        switch (action) {
            case 0:
                final BillingConnection connection = (BillingConnection) target;
                // Marks the client disconnected and drops the service before reporting the
                // timeout, so the listener sees the cleared state.
                connection.client.connectionState = 0;
                connection.client.service = null;
                connection.client.logger.log(BillingEvent.create(24, 6, BillingResults.TIMEOUT_RESULT));
                connection.finishSetup(BillingResults.TIMEOUT_RESULT);
                return;
            case 1:
                final com.bumptech.glide.p_2 manager = (com.bumptech.glide.p_2) target;
                manager.d.m(manager);
                return;
            case 2:
                final ReferenceCleaner c = (ReferenceCleaner) target;
                // Loops for the thread's lifetime; interruption is re-flagged rather than ending
                // the loop, so this case never returns.
                while (true) {
                    try {
                        c.clean((TrackedReference) c.queue.remove());
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 3:
                // The uptime value is read and discarded.
                SystemClock.uptimeMillis();
                AuthStore.handle(target);
                // Throwing null raises NullPointerException, so this case always ends abnormally.
                throw null;
            case 4:
                final SettleTracker tracker = (SettleTracker) target;
                // Cleared first so a new settle request can be posted while this one runs.
                tracker.posted = false;
                // When the drag helper M is absent or finished, the state is applied directly, but
                // only if the sheet is still in state 2; otherwise settling continues toward
                // targetState.
                if (((BottomSheetBehavior) tracker.behavior).M == null || !((BottomSheetBehavior) tracker.behavior).M.h()) {
                    if (((BottomSheetBehavior) tracker.behavior).L == 2) {
                        ((BottomSheetBehavior) tracker.behavior).K(tracker.targetState);
                    }
                } else {
                    tracker.settleTo(tracker.targetState);
                }
                return;
            case 5:
                ((TextInputLayout) target).d.i.performClick();
                ((TextInputLayout) target).d.i.jumpDrawablesToCurrentState();
                return;
            case 6:
                ((ThreadLocal) ((com.google.firebase.messaging.w_2) target).f_3).set(true);
                return;
            case 7:
                final StreamBase streamBase = (StreamBase) target;
                // The static sequence is read but not used.
                int sequence = StreamBase.sequence;
                // Closing happens only for a started stream; an idle stream is left as is.
                if (streamBase.isStarted()) {
                    streamBase.close(StreamState.Initial, Status.e);
                    return;
                }
                return;
            case 8:
                final RealtimeClient realtimeClient = (RealtimeClient) target;
                // Does nothing when the client cannot connect.
                if (realtimeClient.canConnect()) {
                    final BackoffInfo backoff = realtimeClient.metadata.getBackoff();
                    final Date date = new Date(realtimeClient.clock.currentTimeMillis());
                    // Connects only once the current time has reached the backoff end time;
                    // earlier than that, a retry is scheduled instead.
                    if (!date.before(backoff.endTime)) {
                        final Task[] tasks = new Task[1];
                        final Task[] tasks1 = new Task[2];
                        final InstallationsClient installations = (InstallationsClient) realtimeClient.installations;
                        // The installation id and token are fetched in parallel; the continuation
                        // runs after both finish, success or failure, and receives both tasks to
                        // read their results.
                        final Task idTask = tasks1[0] = installations.getId();
                        final Task tokenTask = tasks1[1] = installations.getToken();
                        final Task allTask = Tasks.whenAllComplete(tasks1);
                        final androidx.camera.core.processing.g_2 continuation =
                                new androidx.camera.core.processing.g_2(14, realtimeClient, idTask, tokenTask);
                        final ScheduledExecutorService executor = realtimeClient.executor;
                        final Task connectTask = tasks[0] = allTask.continueWithTask(executor, continuation);
                        // The callback waits on the connect task through whenAllComplete, so it
                        // runs even if connecting fails.
                        Tasks.whenAllComplete(tasks).continueWith(executor, new TaskCallback(17, realtimeClient, connectTask));
                        return;
                    }
                    realtimeClient.retryLater();
                    return;
                } else {
                    return;
                }
            case 9:
                final MainActivity mainActivity = (MainActivity) target;
                final int none = MainActivity.NONE;
                // The new year offer opens only when the remote flag is on and premium state is 3
                // with enabled set.
                if (RemoteConfigManager.getInstance().getBoolean("enable_sale_newyear", false)) {
                    final PremiumState premiumState = PremiumState.getInstance();
                    if (premiumState.state == 3 && premiumState.enabled) {
                        final int defaultValue = PremiumNewYearActivity.defaultValue;
                        safeStartActivity(mainActivity, new Intent(mainActivity, PremiumNewYearActivity.class));
                    }
                }
                return;
            case 13:
                final VideoCallback videoCallback = (VideoCallback) target;
                ((VideoBinding) VideoFragment.getDataBinding(videoCallback.fragment)).placeholderView.setVisibility(8);
                ((VideoBinding) VideoFragment.getDataBindingCopy(videoCallback.fragment)).videoView.setVisibility(0);
                return;
            case 12:
                final VideoFragment videoFragment = (VideoFragment) target;
                // Assignment, not comparison: caches the current menu visibility and shows the
                // video only when visible.
                if (videoFragment.menuVisible = videoFragment.isMenuVisible()) {
                    videoFragment.onShowVideo();
                    return;
                }
                return;
            case 11:
                final FaceChangerActivity faceChangerActivity = (FaceChangerActivity) target;
                faceChangerActivity.hideLoading();
                return;
            case 10:
                final EditCallback editCallback = (EditCallback) target;
                ((EditBinding) EditActivity.getEditBinding(editCallback.activity)).contentView.setVisibility(0);
                editCallback.activity.resetEditState();
                return;
            case 20:
                final OnBoardImageFullActivity onBoardImageFullActivity = (OnBoardImageFullActivity) target;
                // The last page leads to the main screen; other pages advance.
                if (onBoardImageFullActivity.onLastPage) {
                    onBoardImageFullActivity.openMain();
                    return;
                } else {
                    onBoardImageFullActivity.onClickNext(null);
                    return;
                }
            case 21:
                final IntroImageFragment introImageFragment = (IntroImageFragment) target;
                final FragmentActivity activity = introImageFragment.getActivity();
                // Only forwards the click when hosted by OnBoardImageFullActivity; any other host
                // is ignored.
                if (activity instanceof OnBoardImageFullActivity) {
                    ((OnBoardImageFullActivity) activity).onClickNext(null);
                }
                return;
            case 22:
                final CropHost cropHost = (CropHost) target;
                PhotoDetailActivity.refresh((PhotoDetailActivity) cropHost.owner);
                return;
            case 23:
                ((RemoveObjectActivity) target).hideLoading();
                return;
            case 24:
                ((DelayedClientCall) target).f.b();
                return;
            case 25:
                ((io.grpc.internal.u_2) target).a.c();
                return;
            case 26:
                final s0_2 holder = (s0_2) target;
                final w0_2 managedChannel = holder.b;
                managedChannel.o.d();
                // Runs o.d() unconditionally, then w.b() only when flag x is set.
                if (managedChannel.x) {
                    managedChannel.w.b();
                    return;
                }
                return;
            case 27:
                final PendingCall call = (PendingCall) target;
                // C is null once the pending set has been drained, so a second removal returns
                // early.
                final Collection collection = call.realChannel.channel.C;
                if (collection != null) {
                    collection.remove(call);
                    // Nothing more happens until the last pending call is removed.
                    if (!call.realChannel.channel.C.isEmpty()) {
                        return;
                    }
                    final w0_2 d = call.realChannel.channel;
                    // With the set empty, it is nulled so later removals stop at the null check;
                    // g0 is applied only when H is set.
                    d.Z.c(d.D, false);
                    call.realChannel.channel.C = null;
                    if (call.realChannel.channel.H.get()) {
                        call.realChannel.channel.G.k(w0_2.g0);
                    }
                    return;
                } else {
                    return;
                }
            case 28:
                final io.grpc.internal.k0_2 f = ((io.grpc.internal.v0_2) target).f;
                final Status h0 = w0_2.h0;
                // The shutdown with status h0 runs on f's executor k rather than on the calling
                // thread.
                f.k.execute(new ShutdownTask(f, h0));
                return;
            case 14:
                final ResultActivity result = (ResultActivity) target;
                // The binding may be gone once the activity is torn down; the null check avoids
                // touching a released view.
                if (ResultActivity.getDataBinding(result) != null) {
                    ((ResultBinding) ResultActivity.getBindingView(result)).saveLayout.setVisibility(View.GONE);
                }
                return;
            case 15:
                final ResponseListener listener = (ResponseListener) target;
                final Activity activity2 = (Activity) listener.first;
                // The message is chosen by the flag on the second value; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity2, activity2.getString(((com.google.firebase.messaging.x_2) listener.second).a ? R.string.premium_success : R.string.premium_not_vip), 0).show();
                return;
            case 16:
                final PremiumActivity premiumActivity = (PremiumActivity) target;
                if (PremiumActivity.getDataBinding(premiumActivity) != null) {
                    ((ActivityIapBinding) PremiumActivity.getDataBindingCopy(premiumActivity)).contentLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 17:
                final PremiumNewYearActivity premiumNewYearActivity = (PremiumNewYearActivity) target;
                if (PremiumNewYearActivity.getDataBinding(premiumNewYearActivity) != null) {
                    ((PremiumNewYearBinding) PremiumNewYearActivity.getDataBindingCopy(premiumNewYearActivity)).contentLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 18:
                final IntroFragment introFragment = (IntroFragment) target;
                final FragmentActivity activity3 = introFragment.getActivity();
                // Continues only when hosted by OnBoardActivity.
                if (activity3 instanceof OnBoardActivity) {
                    ((OnBoardActivity) activity3).onClickContinues(null);
                }
                return;
            case 19:
                final OnBoardActivity onBoardActivity = (OnBoardActivity) target;
                // Same paging rule as action 20: the last page opens main, otherwise the next page
                // shows.
                if (onBoardActivity.onLastPage) {
                    onBoardActivity.openMain();
                    return;
                } else {
                    onBoardActivity.showNextPage();
                    return;
                }
            // Every action without its own case, including any unknown value, lands here and must
            // carry an f1_2 target.
            default:
                final f1_2 transport = (f1_2) target;
                // u.c() is skipped when flag z is set.
                if (!transport.z) {
                    transport.u.c();
                }
        }
    }
}

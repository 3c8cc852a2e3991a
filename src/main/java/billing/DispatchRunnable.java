/*
 * Bundles many small deferred jobs into one Runnable: the constructor stores a target object and
 * an integer action, and run() switches on that action, casts target to the type that action
 * expects and performs one step on it. The jobs range from UI updates on activities, fragments and
 * views to stream, remote-config and gRPC channel housekeeping. The caller must pair each action
 * with a target of the matching type, because a mismatch fails with a ClassCastException once
 * run() reaches the cast. Action codes with no case of their own, 4 among them, fall to the
 * default branch.
 */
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
import com.video.reface.galberio.edit.EditActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.galberio.iap.PremiumNewYearActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;
import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.ActivityIapBinding;
import app.ui.binding.EditBinding;
import app.ui.binding.ActivityPremiumNewyearBinding;
import app.ui.binding.ResultBinding;
import galberio.home.VideoPlayerView;

import cache.ReferenceCleaner;
import cache.TrackedReference;
import callbacks.TaskCallback;
import channel.PendingCall;
import channel.ShutdownTask;
import android.util.Pair;
import config.BackoffInfo;
import config.RealtimeClient;
import app.ai.ui.CropHost;
import edittools.ImageLoadListener;
import identity.InstallationsClient;
import app.onboard.OnBoardFullFragment;
import app.onboard.OnboardFragment;
import event.EventManager;
import app.util.AuthStore;
import stream.StreamBase;
import stream.StreamState;
import galberio.home.VideoPreparedListener;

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
    /**
     * Selects the branch of run(); it is fixed at construction, so one instance repeats the same
     * job every time it runs.
     */
    public final int action;
    /**
     * Object that the selected branch casts and acts on; its required type depends on action.
     */
    public final Object target;

    public DispatchRunnable(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    /** Logs the call, then starts the activity unless the intent is null. */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        // Each case ends in its own return, loop or throw, so no branch falls through into the
        // next one.
        switch (action) {
            case 1:
                final com.bumptech.glide.p_2 manager = (com.bumptech.glide.p_2) target;
                manager.d.m(manager);
                return;
            case 2:
                final ReferenceCleaner c = (ReferenceCleaner) target;
                // Loops for the thread's lifetime; interruption is re-flagged and ends the loop.
                while (true) {
                    try {
                        // Each reference taken from the cleaner's queue is passed to clean(), one
                        // at a time.
                        c.clean((TrackedReference) c.queue.remove());
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 3:
                SystemClock.uptimeMillis();
                AuthStore.throwCastIfNotNull(target);
                throw null;
            // Simulates a tap on the end icon, then jumps its drawables to their current state so
            // any state animation the click triggered is skipped.
            case 5:
                ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
                ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon).jumpDrawablesToCurrentState();
                return;
            case 6:
                ((ThreadLocal) ((com.google.firebase.messaging.w_2) target).f_3).set(true);
                return;
            case 7:
                final StreamBase streamBase = (StreamBase) target;
                int sequence = StreamBase.sequence;
                // Only a stream that has started is closed, with the Initial state and Status.e; a
                // stream that has not started is left as it is.
                if (streamBase.isStarted()) {
                    streamBase.close(StreamState.Initial, Status.e);
                    return;
                }
                return;
            case 8:
                final RealtimeClient realtimeClient = (RealtimeClient) target;
                // Nothing happens unless the client may connect; after that, the current clock
                // time is compared with the stored backoff end.
                if (realtimeClient.canConnect()) {
                    final BackoffInfo backoff = realtimeClient.metadata.getBackoff();
                    final Date date = new Date(realtimeClient.clock.currentTimeMillis());
                    // Example: with the clock at 5000 ms and the backoff ending at 8000 ms, the
                    // date is before the end, so retryLater() is called instead of connecting; at
                    // 8000 ms or later the connect path runs.
                    if (!date.before(backoff.endTime)) {
                        final Task[] tasks = new Task[1];
                        final Task[] tasks1 = new Task[2];
                        final InstallationsClient installations = (InstallationsClient) realtimeClient.installations;
                        // The installation id and token are requested together; whenAllComplete
                        // waits until both finish, whether they succeed or fail, before the
                        // continuation uses them to build the connection task on the client's
                        // executor.
                        final Task idTask = tasks1[0] = installations.getId();
                        final Task tokenTask = tasks1[1] = installations.getToken();
                        final Task allTask = Tasks.whenAllComplete(tasks1);
                        final androidx.camera.core.processing.g_2 continuation =
                                new androidx.camera.core.processing.g_2(14, realtimeClient, idTask, tokenTask);
                        final ScheduledExecutorService executor = realtimeClient.executor;
                        final Task connectTask = tasks[0] = allTask.continueWithTask(executor, continuation);
                        // A second whenAllComplete over the single connect task hands that task to
                        // the callback once it settles, whatever its outcome.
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
                // The New Year premium screen opens only when the remote flag is on and the event
                // manager reports event type 3 as active; otherwise nothing is started.
                if (RemoteConfigManager.getInstance().getBoolean("enable_sale_newyear", false)) {
                    final EventManager premiumState = EventManager.getInstance();
                    if (premiumState.eventType == 3 && premiumState.active) {
                        final int defaultValue = PremiumNewYearActivity.defaultValue;
                        safeStartActivity(mainActivity, new Intent(mainActivity, PremiumNewYearActivity.class));
                    }
                }
                return;
            case 13:
                final VideoPreparedListener videoCallback = (VideoPreparedListener) target;
                videoCallback.owner.start();
                // Visibility 0 is View.VISIBLE, so the view is shown right after playback starts.
                videoCallback.owner.setVisibility(0);
                return;
            case 12:
                final VideoPlayerView videoFragment = (VideoPlayerView) target;
                // Shows the video only while the view is on screen.
                if (videoFragment.isShown()) {
                    videoFragment.onShowVideo();
                    return;
                }
                return;
            case 11:
                final FaceChangerActivity faceChangerActivity = (FaceChangerActivity) target;
                faceChangerActivity.hideLoading();
                return;
            case 10:
                final ImageLoadListener editCallback = (ImageLoadListener) target;
                ((EditBinding) EditActivity.getEditBinding(editCallback.activity)).contentView.setVisibility(0);
                editCallback.activity.resetEditState();
                return;
            case 20:
                final OnBoardImageFullActivity onBoardImageFullActivity = (OnBoardImageFullActivity) target;
                // A page whose ad failed is skipped in the direction the user was moving.
                if (onBoardImageFullActivity.isBackward) {
                    onBoardImageFullActivity.goToPreviousPage();
                    return;
                } else {
                    onBoardImageFullActivity.onClickNext(null);
                    return;
                }
            case 21:
                final OnBoardFullFragment introImageFragment = (OnBoardFullFragment) target;
                final FragmentActivity activity = introImageFragment.getActivity();
                // The instanceof check makes this a no-op when the fragment is detached, since a
                // null activity fails the test, or when it is hosted by another activity.
                if (activity instanceof OnBoardImageFullActivity) {
                    ((OnBoardImageFullActivity) activity).onClickNext(null);
                }
                return;
            case 22:
                final CropHost cropHost = (CropHost) target;
                // The crop host's owner is cast to PhotoDetailActivity, so this action needs a
                // host of that type.
                PhotoDetailActivity.refresh((PhotoDetailActivity) cropHost.host);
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
                // The first call always runs; the second runs only when flag x is set.
                managedChannel.o.d();
                if (managedChannel.x) {
                    managedChannel.w.b();
                    return;
                }
                return;
            case 27:
                final PendingCall call = (PendingCall) target;
                // A null collection ends the branch at once.
                final Collection collection = call.realChannel.channel.C;
                if (collection != null) {
                    collection.remove(call);
                    // The follow-up steps run only when this removal leaves the collection empty;
                    // for example, with two pending calls the first removal just returns.
                    if (!call.realChannel.channel.C.isEmpty()) {
                        return;
                    }
                    final w0_2 d = call.realChannel.channel;
                    d.Z.c(d.D, false);
                    // Setting the collection to null makes later runs of this action stop at the
                    // null check above.
                    call.realChannel.channel.C = null;
                    // G.k(g0) runs only if flag H is set at this moment.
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
                // The shutdown is queued on f.k with status h0 rather than run on the calling
                // thread.
                f.k.execute(new ShutdownTask(f, h0));
                return;
            case 14:
                final ResultActivity result = (ResultActivity) target;
                // The binding is checked first, so a run after the binding is gone does nothing.
                if (ResultActivity.getBinding(result) != null) {
                    ((ResultBinding) ResultActivity.getBinding(result)).saveLayout.setVisibility(View.GONE);
                }
                return;
            case 15:
                final Pair listener = (Pair) target;
                final Activity activity2 = (Activity) listener.first;
                // The message depends on flag a of the pair's second item: true gives
                // premium_success and false gives premium_not_vip; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(activity2, activity2.getString(((com.google.firebase.messaging.x_2) listener.second).a ? R.string.premium_success : R.string.premium_not_vip), 0).show();
                return;
            case 16:
                final PremiumActivity premiumActivity = (PremiumActivity) target;
                // The back button is revealed only while a binding exists.
                if (PremiumActivity.bindingOf(premiumActivity) != null) {
                    ((ActivityIapBinding) PremiumActivity.currentBinding(premiumActivity)).backButton.setVisibility(View.VISIBLE);
                }
                return;
            case 17:
                final PremiumNewYearActivity premiumNewYearActivity = (PremiumNewYearActivity) target;
                if (PremiumNewYearActivity.getBinding(premiumNewYearActivity) != null) {
                    ((ActivityPremiumNewyearBinding) PremiumNewYearActivity.getCurrentBinding(premiumNewYearActivity)).btnBack.setVisibility(View.VISIBLE);
                }
                return;
            case 18:
                final OnboardFragment introFragment = (OnboardFragment) target;
                final FragmentActivity activity3 = introFragment.getActivity();
                // Same guard as action 21: this is a no-op unless the hosting activity is an
                // OnBoardActivity.
                if (activity3 instanceof OnBoardActivity) {
                    ((OnBoardActivity) activity3).onClickContinues(null);
                }
                return;
            case 19:
                final OnBoardActivity onBoardActivity = (OnBoardActivity) target;
                // Same paging rule as action 20: back when the user was moving back, else on.
                if (onBoardActivity.isReady) {
                    onBoardActivity.goToPreviousPage();
                    return;
                } else {
                    onBoardActivity.goToNextPage();
                    return;
                }
            default:
                final f1_2 transport = (f1_2) target;
                // In the default branch, u.c() is called only when flag z is clear.
                if (!transport.z) {
                    transport.u.c();
                }
        }
    }
}

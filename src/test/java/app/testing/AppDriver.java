/*
 * Drives the app under Robolectric as a device would, with one shared local backend per sandbox.
 * The constructor starts that backend and fills in the device details Robolectric leaves out.
 * launch starts the launcher activity, and settle then loops: it runs the main looper and clock,
 * passes results from finished activities back to their starters, and starts every activity the
 * app requested, until no new activity has started for a while. controllers, reached and outside
 * record what happened, while top, find, click and tap act on the newest live activity.
 */
package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/**
 * Runs the app as Android would under Robolectric: the Application from the manifest is already
 * created by the runner; this starts the MAIN/LAUNCHER activity, runs the main looper (advancing
 * the clock for delayed work) and starts every activity the app asks for, until the app settles.
 */
public final class AppDriver {
    /**
     * Created once by backend() and never stopped here.
     */
    private static BackendServer server;

    /**
     * One controller per started activity, oldest first; top walks it from the end.
     */
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public final List<String> reached = new ArrayList<>();
    /** Intents the app sent outside itself (a browser, a share chooser), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** The local backend stand-in; the app's base URL setting points at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("backend.url", server.getBaseUrl());
        }
        // (swap) Each Robolectric sandbox (graphics mode, sdk) has its own copy of this class and its own
        // server, while the property is the JVM's: point the app at this sandbox's server again.
        System.setProperty("backend.url", server.getBaseUrl());
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What a device always has and Robolectric leaves empty: an ANDROID_ID and the app's signature. */
    public static void device() {
        // Fixed values, so every run sees the same ANDROID_ID and signature.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        android.content.pm.PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // Signatures are filled in only when the package has none; existing ones are kept.
        if (info.signatures == null) {
            info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0102030405060708")};
        }
        // A connected device's active network has the INTERNET capability (Robolectric gives it none).
        android.net.ConnectivityManager cm = app().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capability goes on whichever network is active, so code that checks for internet
        // access finds it.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public AppDriver() {
        backend();
        // (ai) Each Robolectric sandbox has its own server; the app talks to the one of the running test's sandbox.
        System.setProperty("backend.url", server.getBaseUrl());
        device();
    }

    /** Starts the launcher activity and lets the app settle. */
    public Activity launch() {
        // setPackage limits the query to this app's own activities, and the first match is the one
        // started.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        ResolveInfo info = found.get(0);
        // NEW_TASK is needed to start an activity from the Application context, as a launcher
        // does.
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main);
        return settle();
    }

    // (swap) Who started each activity (the top one then), with the intent: a result it finishes with goes back there.
    private final java.util.Map<Activity, Object[]> startedBy = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // A component class that cannot be loaded surfaces as IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Read before building, so the caller is the activity that was on top, not the new
            // one.
            Activity caller = top();
            // setup takes the new activity through create, start and resume and makes it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (caller != null) {
                // Only activities started while another was live get an entry, so a result from
                // the launcher activity goes nowhere.
                startedBy.put(controller.get(), new Object[] {caller, intent});
            }
            controllers.add(controller);
            reached.add(type.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the looper, the clock and the started activities until nothing more happens. */
    public Activity settle() {
        return settle(Duration.ofSeconds(20));
    }

    public Activity settle(Duration maxClock) {
        long stepMillis = 100;
        long quietSteps = 0;
        // spent counts simulated clock, not wall time. With the default 20 s and 100 ms steps
        // there are at most 200 rounds, and 30 quiet rounds in a row (3 s of clock with no new
        // activity) end the loop sooner.
        for (long spent = 0; spent < maxClock.toMillis() && quietSteps < 30; spent += stepMillis) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = nextStarted();
            boolean started = false;
            while (next != null) {
                // Only explicit intents for this package are started; implicit ones and those for
                // other apps are recorded in outside.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(next);
                    started = true;
                } else {
                    outside.add(next);
                }
                next = nextStarted();
            }
            // Work the app hands to background threads (network, disk) reports back on the looper.
            try {
                // A quiet round sleeps 20 ms of wall time so background threads can post back
                // before the clock moves on; a round that started an activity skips the sleep.
                Thread.sleep(started ? 0 : 20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Advances the clock by 100 ms and runs whatever became due, such as postDelayed work.
            ShadowLooper.idleMainLooper(stepMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Any start resets the quiet count, so a chain of activities keeps settle running
            // until maxClock.
            quietSteps = started ? 0 : quietSteps + 1;
        }
        return top();
    }

    private Intent nextStarted() {
        // Results are delivered first, so a starter can react to them before the next start is
        // taken.
        deliverResults();
        // The Application's queue is checked before each activity's, oldest activity first, and
        // one intent is returned per call.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent != null) {
            return intent;
        }
        for (ActivityController<? extends Activity> c : controllers) {
            intent = shadowOf(c.get()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    /** (swap) An activity that finished with a result (setResult with data) hands it to its starter, once. */
    private void deliverResults() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            Activity a = c.get();
            Object[] from = startedBy.get(a);
            if (from != null && a.isFinishing() && shadowOf(a).getResultIntent() != null) {
                // The entry is removed before delivery, so each result is passed on at most once,
                // even if delivery throws.
                startedBy.remove(a);
                try {
                    // The starter's original intent is passed back, which lets Robolectric match
                    // the result to the request it made.
                    shadowOf((Activity) from[0]).receiveResult((Intent) from[1], shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                } catch (RuntimeException e) {
                    // Started without asking for a result: Android hands none back either.
                    if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                        throw e;
                    }
                }
            }
        }
    }

    /** The newest activity that is not finishing. */
    public Activity top() {
        // Walks from the newest activity and skips finishing or destroyed ones; null means no
        // activity is live.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> type) {
        // Rx timers (the splash countdowns) run on wall time: wait at least a minute of it, too.
        long deadline = System.nanoTime() + 60_000_000_000L;
        // Stops only when both 50 rounds and a minute of wall time have passed; each round settles
        // up to 2 s of clock.
        for (int i = 0; i < 50 || System.nanoTime() < deadline; i++) {
            Activity a = top();
            if (type.isInstance(a)) {
                return (T) a;
            }
            settle(Duration.ofSeconds(2));
        }
        // The message lists every activity reached and the current top, to show where the app
        // stopped.
        throw new AssertionError("never reached " + type.getSimpleName() + "; reached " + reached + ", top " + top());
    }

    /** Taps the view with the id in the top activity (or its shown dialog fragments) and settles. */
    public Activity click(int id) {
        View v = find(id);
        if (v == null) {
            // getResourceEntryName turns the id into its resource name for the message.
            throw new AssertionError("no view " + app().getResources().getResourceEntryName(id) + " in " + top());
        }
        return tap(v);
    }

    /** Taps the view as a finger would (down and up at its centre, through its window's root), then settles. */
    public Activity tap(View v) {
        // A view that is hidden, sits in a hidden parent or is not yet laid out cannot be tapped;
        // the message shows which case applies.
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("can't tap " + v + (v == null ? "" : " (shown " + v.isShown() + ", " + v.getWidth() + "x" + v.getHeight() + ")"));
        }
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f;
        float y = xy[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        // Both events share down time t, with the up 50 ms later, so they form one gesture;
        // recycling afterwards returns them to the pool.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching from the root uses normal touch routing, so parents that intercept touches
        // also see the tap.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return settle();
    }

    public View find(int id) {
        Activity a = top();
        if (a instanceof FragmentActivity) {
            // Shown DialogFragment dialogs are searched before the activity, so a dialog's view
            // wins over one with the same id behind it.
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    View v = ((DialogFragment) f).getDialog().findViewById(id);
                    if (v != null) {
                        return v;
                    }
                }
            }
        }
        return a == null ? null : a.findViewById(id);
    }

    /** Finds a view showing the text in the top activity's window. */
    public static TextView findText(View root, String text) {
        // contentEquals compares as CharSequence, so styled text with the same characters matches;
        // the search is depth first and returns the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Draws the top activity's window into a PNG. */
    public File screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        // Sizes are at least 1x1 because createBitmap rejects zero sizes, as a window not yet laid
        // out would give.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing parent directories first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static Context context() {
        return app();
    }
}

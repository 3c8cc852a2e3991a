package app.testing;

import com.video.reface.faceswap.database.AppDatabase;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import app.delegate.AppContainer;

/**
 * Robolectric keeps the app's static fields from one test to the next, while each test gets a new
 * Application with empty prefs and data directory. Before each test's Application is created this
 * empties the app's process-wide holders of that state, as a new process would have them: the
 * prefs wrapper (AppContainer.instance) and the Room database (AppDatabase.instance).
 * Registered in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppContainer.instance = null;
        try {
            java.lang.reflect.Field database = AppDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

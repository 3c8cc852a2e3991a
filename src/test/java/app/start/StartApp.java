/*
 * Runs the app once from its launcher and reports where it ended up.
 */
package app.start;

import android.app.Activity;

import app.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Starts the local backend, then the app
 * from its launcher under Robolectric, prints every activity reached and writes a PNG of the top
 * screen to target/start-screen.png. Not part of the test suite (its name is not a test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        // launch has already let the app settle, so top is the activity left showing, or null when
        // every activity has finished.
        Activity top = driver.launch();
        // Activities appear in the order they were started, with repeats included.
        for (String name : driver.reached) {
            System.out.println("activity reached: " + name);
        }
        // screenshot creates the target directory if it is missing.
        File png = driver.screenshot(new File("target/start-screen.png"));
        System.out.println("top screen: " + (top == null ? "none" : top.getClass().getName()) + ", picture: " + png.getAbsolutePath());
    }
}

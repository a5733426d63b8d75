package com.quatano.matloob;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): runs the app from its launcher activity with the
 * real MatloobApplication, lets it run, prints the activity that shows and its visible texts, and writes a
 * PNG of the screen to target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The person using the app accepts the location permission the start asks for.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver driver = new AppDriver().launch();
        print(driver);
        driver.run(Integer.getInteger("start.seconds", 10));
        print(driver);
        File png = driver.screenshot(new File(System.getProperty("buildDir", "target"), "start-screen.png"));
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void print(AppDriver driver) {
        System.out.println("Showing: " + driver.activity().getClass().getName());
        for (String text : driver.texts()) System.out.println("  " + text);
    }
}

/*
 * Checks under Robolectric that the running application is a MatloobApplication whose onCreate has
 * already set the media picker's cache folder. It then checks that launching the app opens
 * SplashActivity with its loader view inflated.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quatano.matloob.ui.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsFromItsLauncherAfterMatloobApplicationOnCreate() {
        assertTrue(AppDriver.app() instanceof MatloobApplication);
        // onCreate sets the media picker's cache folder
        assertTrue(MatloobApplication.getDirectoryCacheMediaPicker().endsWith("/mediapicker/"));
        // The launch comes after the application checks, so those checks run before any activity
        // has started.
        AppDriver driver = new AppDriver().launch();
        assertEquals(SplashActivity.class, driver.activity().getClass());
        assertTrue(driver.activity().findViewById(R.id.loader_splash) != null);
    }
}

/*
 * Checks nothing and fails only if startup or the casts throw; it is run to read the app's startup
 * output.
 */
package com.drarorio.cameraendscopes;

import com.drarorio.cameraendscopes.di.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Starts the app as Android does and prints what it logged and the ad settings it published.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() {
    EndoscopeCameraApp app = (EndoscopeCameraApp) RuntimeEnvironment.getApplication();
    ShadowLog.getLogs().forEach(System.out::println);
    // Prints null if nothing was published during startup; the DoubleCheck provider returns the
    // same instance the app used.
    System.out.println(((AppComponent) app.generatedComponent()).adsRemoteConfigProviderProvider.get().getConfigState().getValue());
  }
}

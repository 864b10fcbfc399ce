/*
 * Tests the startup ad configuration and the ViewModel map against a lazily created app. Each test
 * may set the remoteconfig.server property first. start() then creates the app, and published()
 * reads the AdsConfig from the component's cached AdsRemoteConfigProvider.
 */
package com.drarorio.cameraendscopes;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;

import com.drarorio.cameraendscopes.ads.AdSettings;
import com.drarorio.cameraendscopes.ads.AdsConfig;
import com.drarorio.cameraendscopes.ads.ConfigSource;
import com.drarorio.cameraendscopes.di.AppComponent;
import com.drarorio.cameraendscopes.onboarding.presentation.OnboardingViewModel;
import com.drarorio.cameraendscopes.phones_list.presentation.PhonesViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

// The app is made on first use, so a test can point Firebase at a server file before it starts.
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EndoscopeCameraAppTest {
  @After
  public void clearServer() {
    // System properties are JVM-wide, so without this a later test would start Firebase with an
    // earlier test's file.
    System.clearProperty("remoteconfig.server");
  }

  private static EndoscopeCameraApp start() {
    // Under lazy loading this first call creates the app, so any property must be set before it.
    return (EndoscopeCameraApp) RuntimeEnvironment.getApplication();
  }

  private static AdsConfig published(EndoscopeCameraApp app) {
    return ((AppComponent) app.generatedComponent()).adsRemoteConfigProviderProvider.get().getConfigState().getValue();
  }

  @Test
  public void startsWithLocalDefaultsWithoutFirebase() {
    assertEquals(new AdsConfig(ConfigSource.LOCAL_DEFAULTS, new AdSettings()), published(start()));
    // The first AdsRemoteConfig log entry must be this message; the FirebaseApp stub gives null
    // when the property is unset.
    assertEquals("Firebase not initialized. Using local ad defaults.", ShadowLog.getLogsForTag("AdsRemoteConfig").get(0).msg);
  }

  @Test
  public void remoteValuesApplyExceptInGroupsSwitchedOff() throws Exception {
    File server = File.createTempFile("remoteconfig", ".properties");
    // The placement and splash group switches are not in the file. The asserts on 1000 and true
    // hold only if the defaults the app passes to setDefaultsAsync turn those switches on.
    Files.writeString(server.toPath(), "use_remote_ads_config=true\nremote_cooldown_overrides_enabled=false\n"
        + "remote_retry_overrides_enabled=false\ninterstitial_cooldown_ms=5000\nad_load_retry_max_ms=1\n"
        + "splash_min_duration_ms=1000\nrewarded_placement_enabled=true\nad_strategy=aggressive\n");
    System.setProperty("remoteconfig.server", server.getPath());
    AdsConfig config = published(start());
    assertEquals(ConfigSource.REMOTE, config.getSource());
    AdSettings settings = config.getSettings();
    assertEquals(1000, settings.getSplashMinDurationMs());
    assertTrue(settings.getRewardedPlacementEnabled());
    assertEquals("aggressive", settings.getAdStrategy());
    // The file's 5000 and 1 are ignored because their groups are off, leaving the defaults 30000
    // and 300000.
    assertEquals(30000, settings.getInterstitialCooldownMs());
    assertEquals(300000, settings.getAdLoadRetryMaxMs());
    // A release build reuses a fetch for an hour; every fetch times out after 12 s.
    assertEquals(3600, FirebaseRemoteConfig.Companion.getInstance().getConfigSettings().getMinimumFetchIntervalInSeconds());
    // The settings builder starts at 43200 and 60, so both checked values show the app set its
    // own.
    assertEquals(12, FirebaseRemoteConfig.Companion.getInstance().getConfigSettings().getFetchTimeoutInSeconds());
  }

  @Test
  public void unreadableServerStillPublishesLocalDefaults() {
    System.setProperty("remoteconfig.server", "/nonexistent/remoteconfig.properties");
    // Firebase is initialized because the property is set, but reading the file fails inside
    // fetchAndActivate; startup must still publish local defaults.
    assertEquals(new AdsConfig(ConfigSource.LOCAL_DEFAULTS, new AdSettings()), published(start()));
  }

  @Test
  public void everyViewModelKeyResolvesToItsViewModel() {
    EndoscopeCameraApp app = start();
    AppComponent component = (AppComponent) app.generatedComponent();
    Map<String, Provider<ViewModel>> viewModels = component.getHiltViewModelMap();
    assertEquals(viewModels.keySet(), component.getViewModelKeys());
    for (String key : component.getViewModelKeys()) {
      ViewModel viewModel = viewModels.get(key).get();
      assertEquals(key, viewModel.getClass().getName());
      // Two gets must give different instances, so no provider may cache its ViewModel.
      assertNotSame(viewModel, viewModels.get(key).get());
      // Both repositories must hold the very Application that started.
      assertSame(app, viewModel instanceof PhonesViewModel
          ? ((PhonesViewModel) viewModel).getPhonesRepository().getApp()
          : ((OnboardingViewModel) viewModel).getOnboardingRepository().getApp());
    }
  }
}

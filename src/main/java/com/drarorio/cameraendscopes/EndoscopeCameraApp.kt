/*
 * Builds this app's Hilt component, takes an ads remote-config provider from it, then sets up
 * Firebase Remote Config and hands the fetched result back to that provider. The order matters:
 * ensureInitialized must run before any read of the lateinit provider. If Firebase cannot start,
 * the provider is told to use LOCAL_DEFAULTS and no fetch happens.
 */
package com.drarorio.cameraendscopes

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.drarorio.cameraendscopes.di.AppComponent
import com.drarorio.cameraendscopes.di.ComponentFactory
import com.drarorio.cameraendscopes.ads.AdsRemoteConfigProvider
import com.drarorio.cameraendscopes.ads.ConfigSource
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class EndoscopeCameraApp : Application(), GeneratedComponentManager<Any> {

    /**
     * Built when the app object is constructed; the Hilt manager creates the component itself on
     * its first generatedComponent call.
     */
    private val lazyComponent: ApplicationComponentManager = ApplicationComponentManager(ComponentFactory(0, this))
    private lateinit var adsRemoteConfigProvider: AdsRemoteConfigProvider
    /**
     * Guards injection so the provider is fetched from the component only once, even if
     * ensureInitialized runs again.
     */
    private var initialized = false

    // Injects dependencies once, then runs Application.onCreate()
    private fun ensureInitialized() {
        if (!initialized) {
            initialized = true
            adsRemoteConfigProvider =
                (lazyComponent.generatedComponent() as AppComponent).adsRemoteConfigProviderProvider.get()
        }
        // Sits outside the guard, so the framework onCreate runs on every call to
        // ensureInitialized.
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return lazyComponent.generatedComponent()
    }

    override fun onCreate() {
        ensureInitialized()
        // FirebaseApp.initializeApp returns null when no Firebase options can be found for the
        // app.
        val firebaseReady = FirebaseApp.initializeApp(adsRemoteConfigProvider.application) != null
        if (!firebaseReady) {
            Log.w("AdsRemoteConfig", "Firebase not initialized. Using local ad defaults.")
            adsRemoteConfigProvider.configState.publish(ConfigSource.LOCAL_DEFAULTS)
            // Returning here skips all Remote Config setup, so no applyRemoteConfig call follows.
            return
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Masks the debuggable bit from the app flags: debuggable builds fetch with no minimum
        // interval, others at most once per 3600 seconds (one hour).
        val isDebug = (adsRemoteConfigProvider.application.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(if (isDebug) 0L else 3600L)
            .setFetchTimeoutInSeconds(12L)
            .build()
        // Not awaited; fetchAndActivate below is called without waiting for these settings.
        remoteConfig.setConfigSettingsAsync(settings)

        // In-code defaults, served for any key missing from the fetched and activated values.
        val defaults = mapOf(
            "use_remote_ads_config" to false,
            "remote_placement_overrides_enabled" to true,
            "remote_cooldown_overrides_enabled" to true,
            "remote_retry_overrides_enabled" to true,
            "remote_splash_overrides_enabled" to true,
            "ads_enabled" to true,
            "app_open_enabled" to true,
            "interstitial_enabled" to true,
            "native_home_enabled" to true,
            "rewarded_enabled" to false,
            "interstitial_welcome_enabled" to true,
            "interstitial_open_camera_enabled" to true,
            "interstitial_exit_camera_enabled" to true,
            "splash_app_open_enabled" to true,
            "rewarded_placement_enabled" to false,
            "rewarded_ad_free_minutes" to 30L,
            "app_open_cooldown_ms" to 30000L,
            "interstitial_cooldown_ms" to 30000L,
            "rewarded_cooldown_ms" to 0L,
            "native_load_cooldown_ms" to 0L,
            "app_open_retry_initial_ms" to 20000L,
            "interstitial_retry_initial_ms" to 20000L,
            "rewarded_retry_initial_ms" to 20000L,
            "native_retry_initial_ms" to 30000L,
            "ad_load_retry_max_ms" to 300000L,
            "splash_min_duration_ms" to 2500L,
            "splash_max_wait_ms" to 8000L,
            "splash_check_interval_ms" to 500L,
            "splash_show_delay_ms" to 800L,
            "ad_strategy" to "default"
        )

        remoteConfig.setDefaultsAsync(defaults)
        // The listener runs on success and on failure, so applyRemoteConfig is called either way.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            adsRemoteConfigProvider.applyRemoteConfig(remoteConfig)
        }
    }
}

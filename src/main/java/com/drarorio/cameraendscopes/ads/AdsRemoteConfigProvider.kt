/*
 * Turns Firebase Remote Config values into one AdsConfig and publishes it through a shared
 * AdsConfigState. A master switch chooses between local defaults and remote values. When the
 * switch is on, a base set of keys is always read, and each of four groups is read or kept local
 * by its own switch. configState.value stays null until applyRemoteConfig has run once.
 */
package com.drarorio.cameraendscopes.ads

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class AdsConfigState {
    /**
     * Volatile, so a publish on one thread is seen by readers on others without locking.
     */
    @Volatile
    var value: AdsConfig? = null
        private set

    /**
     * Replaces the whole config at once; with no settings given it publishes the AdSettings
     * defaults.
     */
    fun publish(source: ConfigSource, settings: AdSettings = AdSettings()) {
        value = AdsConfig(source, settings)
    }
}

class AdsRemoteConfigProvider(val application: Application) {
    val configState = AdsConfigState()

    // Remote values apply only with use_remote_ads_config on; a group whose remote_*_overrides_enabled
    // switch is off keeps its local values.
    fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) = with(remoteConfig) {
        // With the master switch off, no other key is read, so remote values have no effect at
        // all.
        if (!getBoolean("use_remote_ads_config")) {
            configState.publish(ConfigSource.LOCAL_DEFAULTS)
            return@with
        }
        // Once the master switch is on, these keys bypass the group switches; every other field
        // starts at its default here.
        var settings = AdSettings(
            adsEnabled = getBoolean("ads_enabled"),
            appOpenEnabled = getBoolean("app_open_enabled"),
            interstitialEnabled = getBoolean("interstitial_enabled"),
            nativeHomeEnabled = getBoolean("native_home_enabled"),
            rewardedEnabled = getBoolean("rewarded_enabled"),
            rewardedAdFreeMinutes = getLong("rewarded_ad_free_minutes"),
            adStrategy = getString("ad_strategy")
        )
        if (getBoolean("remote_placement_overrides_enabled")) settings = settings.copy(
            interstitialWelcomeEnabled = getBoolean("interstitial_welcome_enabled"),
            interstitialOpenCameraEnabled = getBoolean("interstitial_open_camera_enabled"),
            interstitialExitCameraEnabled = getBoolean("interstitial_exit_camera_enabled"),
            splashAppOpenEnabled = getBoolean("splash_app_open_enabled"),
            rewardedPlacementEnabled = getBoolean("rewarded_placement_enabled")
        )
        // Example: with this switch false, a remote interstitial_cooldown_ms of 5000 is ignored
        // and interstitialCooldownMs stays 30000.
        if (getBoolean("remote_cooldown_overrides_enabled")) settings = settings.copy(
            appOpenCooldownMs = getLong("app_open_cooldown_ms"),
            interstitialCooldownMs = getLong("interstitial_cooldown_ms"),
            rewardedCooldownMs = getLong("rewarded_cooldown_ms"),
            nativeLoadCooldownMs = getLong("native_load_cooldown_ms")
        )
        if (getBoolean("remote_retry_overrides_enabled")) settings = settings.copy(
            appOpenRetryInitialMs = getLong("app_open_retry_initial_ms"),
            interstitialRetryInitialMs = getLong("interstitial_retry_initial_ms"),
            rewardedRetryInitialMs = getLong("rewarded_retry_initial_ms"),
            nativeRetryInitialMs = getLong("native_retry_initial_ms"),
            adLoadRetryMaxMs = getLong("ad_load_retry_max_ms")
        )
        if (getBoolean("remote_splash_overrides_enabled")) settings = settings.copy(
            splashMinDurationMs = getLong("splash_min_duration_ms"),
            splashMaxWaitMs = getLong("splash_max_wait_ms"),
            splashCheckIntervalMs = getLong("splash_check_interval_ms"),
            splashShowDelayMs = getLong("splash_show_delay_ms")
        )
        // Settings are built in a local first and published once, so readers never see a
        // half-applied mix.
        configState.publish(ConfigSource.REMOTE, settings)
    }
}

/*
 * Holds the ad configuration the app runs with: AdSettings gathers on/off switches, cooldowns,
 * retry delays, splash timings and a strategy name, and AdsConfig pairs one such set with the
 * source it came from.
 */
package com.drarorio.cameraendscopes.ads

/**
 * LOCAL_DEFAULTS is published when use_remote_ads_config is off, with every setting at its
 * default; REMOTE is published once Remote Config values have been read.
 */
enum class ConfigSource { LOCAL_DEFAULTS, REMOTE }

// The ad settings in effect; each default is the local value of its Remote Config key.
data class AdSettings(
    val adsEnabled: Boolean = true,
    val appOpenEnabled: Boolean = true,
    val interstitialEnabled: Boolean = true,
    val nativeHomeEnabled: Boolean = true,
    val rewardedEnabled: Boolean = false,
    val interstitialWelcomeEnabled: Boolean = true,
    val interstitialOpenCameraEnabled: Boolean = true,
    val interstitialExitCameraEnabled: Boolean = true,
    val splashAppOpenEnabled: Boolean = true,
    val rewardedPlacementEnabled: Boolean = false,
    val rewardedAdFreeMinutes: Long = 30L,
    val appOpenCooldownMs: Long = 30000L,
    val interstitialCooldownMs: Long = 30000L,
    val rewardedCooldownMs: Long = 0L,
    val nativeLoadCooldownMs: Long = 0L,
    val appOpenRetryInitialMs: Long = 20000L,
    val interstitialRetryInitialMs: Long = 20000L,
    val rewardedRetryInitialMs: Long = 20000L,
    val nativeRetryInitialMs: Long = 30000L,
    val adLoadRetryMaxMs: Long = 300000L,
    val splashMinDurationMs: Long = 2500L,
    val splashMaxWaitMs: Long = 8000L,
    val splashCheckIntervalMs: Long = 500L,
    val splashShowDelayMs: Long = 800L,
    val adStrategy: String = "default"
)

/**
 * Being a data class, it compares by source and every setting, so tests can match it against a
 * freshly built AdSettings().
 */
data class AdsConfig(val source: ConfigSource, val settings: AdSettings)

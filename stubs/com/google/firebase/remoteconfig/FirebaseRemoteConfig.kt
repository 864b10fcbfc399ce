// Stand-in for Firebase Remote Config. Its server is a .properties file: fetchAndActivate reads it and
// activates its values, or fails and keeps what was active when the file can't be read.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.IOException
import java.util.Properties

class FirebaseRemoteConfig internal constructor(private val server: String) {
    var configSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set
    private var defaults: Map<String, Any> = emptyMap()
    private var active = Properties()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults = defaults
    }

    fun fetchAndActivate(): Task<Boolean> {
        try {
            // Reads the file on every call, ignoring the fetch interval and timeout that the real
            // client honours.
            active = Properties().apply { File(server).reader().use(::load) }
        } catch (e: IOException) {
        }
        return Task()
    }

    private fun value(key: String) = active.getProperty(key) ?: defaults[key]?.toString()

    /**
     * Only "true", in any case, reads as true here; real Remote Config also takes 1, yes, on and
     * similar words.
     */
    fun getBoolean(key: String) = value(key).toBoolean()

    fun getLong(key: String) = value(key)?.toLongOrNull() ?: 0L

    fun getString(key: String) = value(key) ?: ""

    companion object {
        fun getInstance() = checkNotNull(FirebaseApp.instance) { "Default FirebaseApp is not initialized" }.remoteConfig
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long
) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 43200L
        private var fetchTimeoutInSeconds = 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

// Stand-in for Firebase's FirebaseApp. This build ships no google-services values: Firebase has options
// only when the system property remoteconfig.server names the Remote Config server's .properties file.
package com.google.firebase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseApp private constructor(server: String) {
    internal val remoteConfig = FirebaseRemoteConfig(server)

    companion object {
        internal var instance: FirebaseApp? = null

        fun initializeApp(context: Context): FirebaseApp? {
            // Ignores context, which the real call reads its options from.
            instance = System.getProperty("remoteconfig.server")?.let(::FirebaseApp)
            return instance
        }
    }
}

/*
 * Supplies the token provider: casts the factory's product to Application, initializes the default
 * FirebaseApp with it, and wraps FirebaseMessaging's default instance.
 */
package app.messaging5

import dagger.internal.Factory
import android.app.Application
import app.util.threading.FirebaseTokenProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseMessagingProvider(val applicationProvider: Factory<*>) : Factory<FirebaseTokenProvider> {
    override fun get(): FirebaseTokenProvider {
        // A product that is not an Application throws ClassCastException.
        val application = applicationProvider.get() as Application
        FirebaseApp.initializeApp(application)
        return FirebaseTokenProvider(FirebaseMessaging.getInstance())
    }
}

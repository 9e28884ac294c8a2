package app.messaging5

import Ou.d_2
import Ou.e_2
import android.app.Application
import app.util.threading.FirebaseTokenProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseMessagingProvider(val applicationProvider: e_2<*>) : d_2<FirebaseTokenProvider> {
    override fun get(): FirebaseTokenProvider {
        val application = applicationProvider.a as Application
        // The default Firebase app is initialized before FirebaseMessaging.getInstance, which
        // needs it.
        FirebaseApp.initializeApp(application)
        return FirebaseTokenProvider(FirebaseMessaging.getInstance())
    }
}

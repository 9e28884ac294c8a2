// Stand-in for the Salesforce Marketing Cloud SDK's entry point (no public registry serves the
// SDK). It holds the app's push settings and contact key on the device and talks to no server:
// SFMCSdk.configure readies it, and requestSdk hands the ready instance to its listener, at once
// when configured, else once configure runs.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk private constructor() {
    val pushMessageManager = PushMessageManager()
    val registrationManager = RegistrationManager()
    val initializationStatus = InitializationStatus(InitializationStatus.Status.SUCCESS, null)

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = ArrayList<WhenReadyListener>()

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val ready = synchronized(this) { instance ?: null.also { waiting.add(listener) } }
            ready?.let(listener::ready)
        }

        /** Called by SFMCSdk.configure; a second call keeps the first instance. */
        @JvmStatic
        internal fun configured() {
            val (sdk, listeners) = synchronized(this) {
                val sdk = instance ?: MarketingCloudSdk().also { instance = it }
                sdk to ArrayList(waiting).also { waiting.clear() }
            }
            listeners.forEach { it.ready(sdk) }
        }
    }
}

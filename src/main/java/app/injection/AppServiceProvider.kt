/*
 * Dagger factory that builds one of two objects depending on mode, casting the single untyped
 * provider's result to the type that object needs.
 */
package app.injection

import dagger.internal.Factory
import dagger.internal.Provider
import android.app.Application
import app.payments.googlepay.GooglePayApiHolder
import app.googlepay.provisioning.StripePushProvisioningApi
import melbevan.AdvertisingIdProvider

internal class AppServiceProvider(
    private val provider: Provider<*>,
    private val mode: Int,
) : Factory<Any> {

  override fun get(): Any {
    // Mode 0 builds the advertising-id provider, and every other value, including negative ones,
    // builds the Google Pay holder.
    return when (mode) {
      0 -> {
        val application = provider.get() as Application
        AdvertisingIdProvider(application)
      }

      else -> {
        val stripePushProvisioningApi = provider.get() as StripePushProvisioningApi
        GooglePayApiHolder(stripePushProvisioningApi)
      }
    }
  }
}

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
    // Mode 0 reads field a directly, so provider must be an Factory; every other mode calls get()
    // instead.
    return when (mode) {
      0 -> {
        val application = (provider as Factory<*>).a as Application
        AdvertisingIdProvider(application)
      }

      else -> {
        val stripePushProvisioningApi = provider.get() as StripePushProvisioningApi
        GooglePayApiHolder(stripePushProvisioningApi)
      }
    }
  }
}

package app.injection

import Ou.d_2
import Ou.e_2
import Ou.h_2
import android.app.Application
import app.payments.googlepay.GooglePayApiHolder
import app.googlepay.provisioning.StripePushProvisioningApi
import melbevan.AdvertisingIdProvider

internal class AppServiceProvider(
    private val provider: h_2<*>,
    private val mode: Int,
) : d_2<Any> {

  override fun get(): Any {
    // Mode 0 reads field a directly, so provider must be an e_2; every other mode calls get()
    // instead.
    return when (mode) {
      0 -> {
        val application = (provider as e_2<*>).a as Application
        AdvertisingIdProvider(application)
      }

      else -> {
        val stripePushProvisioningApi = provider.get() as StripePushProvisioningApi
        GooglePayApiHolder(stripePushProvisioningApi)
      }
    }
  }
}

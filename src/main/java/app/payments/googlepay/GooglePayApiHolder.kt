/*
 * Wraps a StripePushProvisioningApi in a Serializable holder and exposes it unchanged as
 * apiService.
 */
package app.payments.googlepay

import app.googlepay.provisioning.StripePushProvisioningApi
import java.io.Serializable

class GooglePayApiHolder(stripeGooglePayApiService: StripePushProvisioningApi) : Serializable {
    val apiService: StripePushProvisioningApi = stripeGooglePayApiService
}

/*
 * Copies the push-tokenize fields of a Google Pay API body into PublicPushTokenizerData, using the
 * name of the network and of the token service provider, and rebuilds the user address as a
 * GooglePayAddressResponse.
 */
package app.card.onboarding

import affirm.state.GooglePayAddressResponse
import affirm.state.PublicPushTokenizerData
import com.eldarix.pelvofen.network.onboarding.GooglePayResponseBody

/**
 * Maps Google Pay API response to the data needed to update the wallet
 */
internal class GooglePayDataMapper : (GooglePayResponseBody?) -> PublicPushTokenizerData {

  override fun invoke(googlePay: GooglePayResponseBody?): PublicPushTokenizerData {
    // A null body or a null pushTokenizeRequestData ends in IllegalStateException, never in a null
    // result.
    return googlePay?.pushTokenizeRequestData?.let {
      PublicPushTokenizerData(
        displayName = it.displayName,
        lastDigits = it.lastDigits,
        network = it.network.name,
        tokenServiceProvider = it.tokenServiceProvider.name,
        opc = it.opc,
        userAddress = GooglePayAddressResponse(
          name = it.userAddress.name,
          address1 = it.userAddress.address1,
          address2 = it.userAddress.address2,
          city = it.userAddress.city,
          state = it.userAddress.state,
          postalCode = it.userAddress.postalCode,
          country = it.userAddress.country,
          phone = it.userAddress.phone,
        )
      )
    } ?: throw IllegalStateException("Create Google Pay data error")
  }
}

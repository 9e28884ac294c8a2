/*
 * The screen is either Loading, Loaded with a response, or Error.
 */
package com.eldarix.feed.guestMerchantDetails

import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse

sealed interface GuestMerchantDetailsState {
  data object Loading : GuestMerchantDetailsState

  data class Loaded(val data: GuestMerchantDetailsResponse) : GuestMerchantDetailsState

  data object Error : GuestMerchantDetailsState

}

/*
 * Wraps the initial merchant logo URL and name in Compose mutable state, so readers of state.value
 * recompose when it is reassigned.
 */
package app.checkout.loan

import androidx.compose.runtime.mutableStateOf

internal class MerchantDeeplinkRedirectPageStateHolder(
  merchantLogoUrl: String,
  merchantName: String,
) {

  val state = mutableStateOf(
    MerchantDeeplinkRedirectPageState(
      merchantLogoUrl = merchantLogoUrl,
      merchantName = merchantName,
    ),
  )
}

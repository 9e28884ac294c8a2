/*
 * Hosts the merchant-offers Compose content in a classic Android view. Assigning data updates
 * Compose state and recomposes Content. Content renders MerchantOffersContent inside the theme
 * dispatcher, only while data is non-null, and passes along the onClick callback given at
 * construction.
 */
package app.merchant

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import affirm.ui.modal.MerchantOffersContent
import app.copy.compose.ArrayDispatcher

class MerchantOffersView(
  context: Context,
  private val affirmThemeProvider: ArrayDispatcher,
  private val onClick: (MerchantDataV2.OffersListItem) -> Unit
) : AbstractComposeView(context, null) {
  private val loading = mutableStateOf(false)
  private val dataState = mutableStateOf<MerchantDataV2.MerchantOffersData?>(null)
  var data: MerchantDataV2.MerchantOffersData?
    get() = dataState.value
    set(value) {
      dataState.value = value
    }

  /**
   * Returns the same callback that Content hands to MerchantOffersContent.
   */
  fun getOnClick(): (MerchantDataV2.OffersListItem) -> Unit = onClick

  fun setLoading(loading: Boolean) {
    this.loading.value = loading
  }

  @Composable
  override fun Content() {

    affirmThemeProvider.dispatch {
      data?.let {
        MerchantOffersContent(
            data = it,
            onClick = onClick
        )
      }
    }
  }
}

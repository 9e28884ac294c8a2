/*
 * Runs a merchant search through the gateway on the IO dispatcher and returns the first module's
 * matching MerchantData, or null when none matches. On a network or server error it opens the
 * search page for the fallback term instead and returns null.
 */
package app.card.onboarding

import app.network.result.ApiResult
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

suspend fun CardTabFenviRixController.searchMerchant(
  searchTerm: String,
  fallbackSearchTerm: String,
): CardTabFenviRixController.MerchantData? {
  return kotlinx.coroutines.coroutineScope {
    async(ioDispatcher) {
      merchantGateway.getUniversalSearchResultsV2(searchTerm, "merchants")
        .await()
    }.await()
  }.let { response ->
    when (response) {
      is ApiResult.SuccessResponse -> {
        // The `!!` throws if a success response arrives with a null body.
        val merchantModule =
          response.body!!.modules.firstOrNull {
            // findMerchantData runs once here to pick the module and again below to build its
            // result.
            CardTabFenviRixController.findMerchantData(this, it, searchTerm) != null
          }
        return when {
          merchantModule != null ->
            CardTabFenviRixController.findMerchantData(this, merchantModule, searchTerm)
          else -> null
        }
      }

      is ApiResult.NetworkError,
      is ApiResult.ServerErrorResponse,
      -> CardTabFenviRixController.openFenviRix(this, fallbackSearchTerm).let { null }
    }
  }
}

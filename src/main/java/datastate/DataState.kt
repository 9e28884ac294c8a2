package datastate

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.superapp.TransactionErrorResponse
import app.pelvofen.content.SymeDor
import java.util.ArrayList
import app.network.result.ApiResult

/**
 * States of a data load: available data, a network error or a server error.
 * [UpsellSection] holds the copy of an upsell section.
 */
sealed class DataState {
  data class DataAvailable(
    val title: AffirmCopy?,
    val subtitle: AffirmCopy?,
    val details: ArrayList<*>?,
    val disclosure: AffirmCopy?,
    val cta: SymeDor?,
    val trackingEvent: String?,
    val disclosureUrl: String?
  ) : DataState()

  /**
   * Holds no status code, unlike a server error.
   */
  data class DataLoadNetworkError(
    val errorResponse: ApiResult.NetworkError
  ) : DataState()

  /**
   * The status code is always present even when the error body is null.
   */
  data class DataLoadServerError(
    val errorResponse: TransactionErrorResponse?,
    val statusCode: Int
  ) : DataState()

  /**
   * Not a subtype of DataState, so a when over DataState never needs this case.
   */
  data class UpsellSection(
    val title: AffirmCopy?,
    val body: AffirmCopy?,
    val icon: Int?
  )
}

/*
 * Sealed outcomes of a content load, so an exhaustive when over DataResult must handle empty,
 * network failure, server error and loaded text.
 */
package app.account.metadata

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed interface DataResult {
  data object Empty : DataResult
  data class DataLoadNetworkError(
    val errorResponse: ApiResult.NetworkError,
  ) : DataResult
  /**
   * Wraps the server error whose body is typed as ErrorResponse.
   */
  data class DataError(
    val response: ApiResult.ServerErrorResponse<ErrorResponse>,
  ) : DataResult

  data class LoadedContent(
    val title: String,
    val body: String,
    val cta: String,
    val iconName: String
  ) : DataResult
}

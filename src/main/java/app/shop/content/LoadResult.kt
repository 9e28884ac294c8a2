/*
 * Models a load outcome as either an amount, which may be null, or the failed API result. toString
 * uses the DataAvailable and DataLoadError labels instead of the class names.
 */
package app.shop.content

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed class LoadResult {
  data class AvailableAmount(val amount: Int?) : LoadResult() {
    override fun toString(): String = "DataAvailable(amount=$amount)"
  }

  data class LoadFailure(val errorResponse: ApiResult<Void, ErrorResponse>) : LoadResult() {
    override fun toString(): String = "DataLoadError(errorResponse=$errorResponse)"
  }
}

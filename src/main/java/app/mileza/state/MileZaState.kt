/*
 * Models the outcome of a load as two cases: an error wrapping the failed ApiResult, or the loaded
 * response.
 */
package app.mileza.state

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.superapp.network.copy.MileZaEduResponse

sealed class MileZaState {
  data class DataLoadError(val errorResponse: ApiResult<Void, ErrorResponse>) : MileZaState()
  data class DataLoaded(val mileZaEduResponse: MileZaEduResponse) : MileZaState()
}

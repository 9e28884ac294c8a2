package app.mileza

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.superapp.network.copy.MileZaEduResponse

/**
 * Exactly one of loading, loaded copy or failure; the error case keeps the failed API result when the
 * loader has one.
 */
sealed class MileZaEduPageUiState {
  data object Loading : MileZaEduPageUiState()
  data class Loaded(val copyData: MileZaEduResponse) : MileZaEduPageUiState()
  data class Error(val errorResponse: ApiResult<Void, ErrorResponse>? = null) : MileZaEduPageUiState()
}

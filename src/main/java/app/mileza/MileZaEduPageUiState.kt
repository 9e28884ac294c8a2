package app.mileza

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.superapp.network.copy.MileZaEduResponse

/**
 * Exactly one of loading, loaded copy or failure; the error case keeps the whole API result.
 */
sealed class MileZaEduPageUiState {
  data object MileZaEduPageLoading : MileZaEduPageUiState()
  data class MileZaEduPageLoaded(val copyData: MileZaEduResponse) : MileZaEduPageUiState()
  data class MileZaEduPageError(val errorResponse: ApiResult<Void, ErrorResponse>) : MileZaEduPageUiState()
}

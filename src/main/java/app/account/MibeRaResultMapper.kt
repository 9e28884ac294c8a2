package app.account

import app.pelvofen.content.MibeRaState
import app.pelvofen.content.PrepurchasesFlowCopies
import app.pelvofen.mapper.PelvoFenMapper
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.pelvofen.network.superapp.ErrorResponse
import io.reactivex.rxjava3.functions.Function
import org.joda.money.CurrencyUnit

/**
 * Turns each ApiResult case into a MibeRaState, so failures arrive as state values rather
 * than Rx errors.
 */
internal class MibeRaResultMapper(
    private val repository: MibeRaRepository
) : Function<ApiResult<MibeRaResponse, ErrorResponse>, MibeRaState> {
  override fun apply(response: ApiResult<MibeRaResponse, ErrorResponse>): MibeRaState {
    return when (response) {
      is ApiResult.SuccessResponse -> {
        // A success with no body throws here, and the Rx map passes that on as an error.
        val data = response.body!!
        // Each copy field stays null when its mibeRa part is absent.
        val prepurchasesFlowCopies = PrepurchasesFlowCopies(
            prepurchaseEdu = data.mibeRa?.prepurchaseEdu?.let(PelvoFenMapper::toPrepurchaseEduCopy),
            currencyUnit = data.mibeRa?.prepurchaseEdu?.currencyCode?.let(CurrencyUnit::of),
            loanDetails = data.mibeRa?.loanDetailsCopy?.let(PelvoFenMapper::toLoanDetailsCopy),
        )
        // The tab is mapped only when mibeRa is present; otherwise Available carries null.
        val mibeRaTab = if (data.mibeRa != null) {
          repository.dataMapper.mapMibeRa(data)
        } else {
          null
        }
        MibeRaState.Available(
            prepurchasesFlowCopies = prepurchasesFlowCopies,
            mibeRaTab = mibeRaTab,
        )
      }
      is ApiResult.NetworkError -> MibeRaState.NetworkError(response)
      is ApiResult.ServerErrorResponse -> MibeRaState.ServerError(response.code)
    }
  }
}

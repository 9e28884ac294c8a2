package app.pelvofen.content

import app.network.result.ApiResult
import app.pelvofen.content.PayStateToggleModel.PayTab.MibeRaTab

/**
 * The pay-over-time state the card info carries: loaded, or the network or server error that kept
 * it from loading.
 */
sealed class MibeRaState {
  data class Available(
    val prepurchasesFlowCopies: PrepurchasesFlowCopies,
    val mibeRaTab: MibeRaTab?,
  ) : MibeRaState()

  data class NetworkError(val response: ApiResult.NetworkError) : MibeRaState()

  data class ServerError(val statusCode: Int) : MibeRaState()
}

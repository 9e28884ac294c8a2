/*
 * Turns a digital wallet API result into a view state: success builds the loaded copy and card
 * colors, a server error becomes an error state, and a network error is wrapped as it is.
 */
package app.guarantee.pf

import app.copy.mapping.toAffirmMarkCopy
import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletState
import com.eldarix.pelvofen.network.userv2.GetDigitalWalletResponseBnpl
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps network call to [DigitalWalletState] or error state
 */
internal class DigitalWalletResponseMapper : Function<ApiResult<*, *>, DigitalWalletState> {

  override fun apply(result: ApiResult<*, *>): DigitalWalletState {
    // The when has no else branch, so these three result kinds must cover every ApiResult.
    return when (result) {
      is ApiResult.SuccessResponse -> {
        result.body.requireNonNullWithMessage("missing response data")
        // The non-null as cast throws if the body is null or of another type, and inside an Rx map
        // that exception becomes the stream's error.
        val response = result.body as GetDigitalWalletResponseBnpl
        val title = response.copy.title.toAffirmMarkCopy()
        DigitalWalletState.DigitalWalletLoadedState(
          digitalWalletCopy = DigitalWalletCopy.SurpriseUxCopy(
            title = title,
            firstInfoDescription = response.copy.description1.toAffirmMarkCopy(),
            secondInfoDescription = response.copy.description2.toAffirmMarkCopy(),
            thirdInfoDescription = response.copy.description3.toAffirmMarkCopy(),
            secondaryCta = response.copy.secondaryCta
          ),
          cardColors = response.colorway,
          showAddToWalletCta = response.copy.showAddToWalletCta
        )
      }

      is ApiResult.ServerErrorResponse -> {
        // Rebuilds the server error keeping only the body's message and the status code, so a null
        // body yields a null message.
        DigitalWalletState.DigitalWalletErrorState(
          ApiResult.ServerErrorResponse(
            ErrorResponse(
              message = (result.body as ErrorResponse?)?.message
            ),
            result.code
          )
        )
      }

      is ApiResult.NetworkError -> {
        DigitalWalletState.DigitalWalletNetworkErrorState(result)
      }
    }
  }

  companion object {
    @JvmField
    val INSTANCE: DigitalWalletResponseMapper = DigitalWalletResponseMapper()
  }
}

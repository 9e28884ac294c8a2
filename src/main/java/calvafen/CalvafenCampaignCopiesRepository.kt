/*
 * Fetches campaign copies from the copies API service and turns each API result into a popup state
 * for the caller. observeCampaign passes the service's Single through the shared mapper, which
 * first separates failures from successes and then sorts a successful body into eligible,
 * ineligible or unexpected. For an eligible user it always builds popup copy, and builds takeover
 * copy only when the response carries one. The mapper keeps no state, so one instance serves every
 * call.
 */
package calvafen

import affirm.state.CalvaFenAction
import affirm.state.CalvaFenCta
import affirm.state.CalvaFenPopupCopyStateData
import affirm.state.CalvaFenPopupState
import affirm.state.CalvaFenTakeoverCopyStateData
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.copies.ErrorResponse
import app.calvafen.CalvaFenCampaignStateSource
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.copies.CalvafenCampaignCopyResponse
import com.eldarix.pelvofen.network.copies.CalvafenCampaignEligibleResponse
import com.eldarix.pelvofen.network.copies.CalvafenCampaignIneligibleResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Loads Calvafen PopupState object
 * **/
class CalvafenCampaignCopiesRepository(
  private val copiesApiService: CopiesApiService
) : CalvaFenCampaignStateSource {
  /**
   * An ApiFailure is emitted as a DataLoadError value on the success path. An unexpected body
   * makes the mapper throw, which ends the Single with an error.
   */
  override fun observeCampaign(): Single<CalvaFenPopupState> {
    return copiesApiService.getCalvafenCampaignCopies()
      .map(CalvafenCampaignMapper.instance)
  }

  /**
   * It implements the RxJava Function interface so it can be handed straight to map, and the
   * companion instance avoids creating a mapper on each call.
   */
  class CalvafenCampaignMapper : Function<ApiResult<CalvafenCampaignCopyResponse, ErrorResponse>, CalvaFenPopupState> {
    companion object {
      val instance = CalvafenCampaignMapper()
    }

    override fun apply(calvafenCampaignCopyApiResponse: ApiResult<CalvafenCampaignCopyResponse, ErrorResponse>):
      CalvaFenPopupState {
      // Both branches return, so this method relies on ApiFailure and SuccessResponse being the
      // only kinds of ApiResult.
      when (calvafenCampaignCopyApiResponse) {
        is ApiResult.ApiFailure ->
          return CalvaFenPopupState.DataLoadError(calvafenCampaignCopyApiResponse)
        is ApiResult.SuccessResponse -> {
          // The body is bound to a val so that the smart casts in the branches below apply to a
          // single read of it.
          return when (val calvafenCampaignCopyResponse = calvafenCampaignCopyApiResponse.body) {
            is CalvafenCampaignEligibleResponse -> {
              // The impression event is read straight from popupCopy, while the other fields go
              // through the extension builders below.
              CalvaFenPopupState.CalvaFenCopiesLoaded(
                popupCopy = calvafenCampaignCopyResponse.getCalvafenPopupCopy(),
                calvaFenTakeoverCopy = calvafenCampaignCopyResponse.getCalvafenTakeoverCopy(),
                tulipRunId = calvafenCampaignCopyResponse.tulipRunId,
                tulipIncentiveName = calvafenCampaignCopyResponse.tulipIncentiveName,
                popUpImpressionEvent = calvafenCampaignCopyResponse.popupCopy.impressionEvent
              )
            }
            is CalvafenCampaignIneligibleResponse -> {
              // An ineligible response carries no copy data, so the state is a bare singleton.
              CalvaFenPopupState.CalvaFenUserIneligible
            }
            // An empty body (the response interface is open, so any other kind too). Thrown inside
            // map, this reaches subscribers through onError.
            else -> throw IllegalStateException("empty body in response")
          }
        }
      }
    }

    /**
     * The action's message becomes the CTA text, and its value string is turned into a
     * CalvaFenAction by fromAction.
     */
    private fun CalvafenCampaignEligibleResponse.getCalvafenPopupCopy() =
      CalvaFenPopupCopyStateData(
        popupTitle = popupCopy.title,
        popupSubTitle = popupCopy.subtitle,
        popupImageUrl = popupCopy.popupImageUrl,
        popupAction = CalvaFenCta(
          value = popupCopy.action.message,
          action = CalvaFenAction.fromAction(popupCopy.action.value)
        )
      )

    /**
     * This yields null when takeoverCopy is absent, so a loaded state can exist without a
     * takeover. run makes the takeover's fields the receiver for the names below.
     */
    private fun CalvafenCampaignEligibleResponse.getCalvafenTakeoverCopy() =
      takeoverCopy?.run {
        // The examplePlanInfo fields are flattened into the example* properties, and both CTAs are
        // converted the same way as the popup action.
        CalvaFenTakeoverCopyStateData(
          title = title,
          countDownTitle = countdownTitle,
          description = description,
          offerExpiration = expiration,
          exampleTitle = examplePlanInfo.title,
          exampleSubTitle = examplePlanInfo.subtitle,
          exampleDescription = examplePlanInfo.description,
          exampleDisclaimer = examplePlanInfo.disclaimer,
          exampleLineItems = examplePlanInfo.lineItems,
          shopCta = CalvaFenCta(
            value = shopCta.message,
            action = CalvaFenAction.fromAction(shopCta.value)
          ),
          exitCta = CalvaFenCta(
            value = exitCta.message,
            action = CalvaFenAction.fromAction(exitCta.value)
          ),
          imageUrl = imageUrl
        )
      }
  }
}

package calvafen

import affirm.state.CalvaFenAction
import affirm.state.CalvaFenCta
import affirm.state.CalvaFenPopupCopyStateData
import affirm.state.CalvaFenPopupState
import affirm.state.CalvaFenTakeoverCopyStateData
import app.network.result.ApiResult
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
   * Network and server failures arrive as DataLoadError values, not Single errors. Only a missing
   * body fails the Single.
   */
  override fun observeCampaign(): Single<CalvaFenPopupState> {
    return copiesApiService.getCalvafenCampaignCopies()
      .map(CalvafenCampaignMapper.instance)
  }

  class CalvafenCampaignMapper : Function<ApiResult<CalvafenCampaignCopyResponse, *>, CalvaFenPopupState> {
    companion object {
      /**
       * The mapper keeps no state, so one shared instance serves every call.
       */
      val instance = CalvafenCampaignMapper()
    }

    override fun apply(calvafenCampaignCopyApiResponse: ApiResult<CalvafenCampaignCopyResponse, *>):
      CalvaFenPopupState {
      // Both failure kinds keep the whole ApiResult so callers can inspect the cause.
      when (calvafenCampaignCopyApiResponse) {
        is ApiResult.NetworkError,
        is ApiResult.ServerErrorResponse ->
          return CalvaFenPopupState.DataLoadError(calvafenCampaignCopyApiResponse)
        is ApiResult.SuccessResponse -> {
          return when (val calvafenCampaignCopyResponse = calvafenCampaignCopyApiResponse.body) {
            is CalvafenCampaignEligibleResponse -> {
              CalvaFenPopupState.CalvaFenCopiesLoaded(
                calvafenPopupCopies = calvafenCampaignCopyResponse.getCalvafenPopupCopy(),
                calvafenTakeoverCopy = calvafenCampaignCopyResponse.getCalvafenTakeoverCopy(),
                tulipRunId = calvafenCampaignCopyResponse.tulipRunId,
                tulipIncentiveName = calvafenCampaignCopyResponse.tulipIncentiveName,
                impressionEvent = calvafenCampaignCopyResponse.popupCopy.impressionEvent
              )
            }
            is CalvafenCampaignIneligibleResponse -> {
              // Ineligible users all get the same shared state object.
              CalvaFenPopupState.CalvaFenUserIneligible.instance
            }
            // Thrown inside map, this reaches subscribers through onError.
            null -> throw IllegalStateException("empty body in response")
          }
        }
      }
    }

    /**
     * The popup copy and its action are required; only the takeover copy is optional.
     */
    private fun CalvafenCampaignEligibleResponse.getCalvafenPopupCopy() =
      CalvaFenPopupCopyStateData(
        title = popupCopy.title,
        subtitle = popupCopy.subtitle,
        heroImageUrl = popupCopy.popupImageUrl,
        ctaData = CalvaFenCta(
          displayText = popupCopy.action.message,
          action = CalvaFenAction.fromAction(popupCopy.action.value)
        )
      )

    /**
     * A missing takeover copy gives a null takeover, while the popup copies still load.
     */
    private fun CalvafenCampaignEligibleResponse.getCalvafenTakeoverCopy() =
      takeoverCopy?.run {
        CalvaFenTakeoverCopyStateData(
          title = title,
          countdownTitle = countdownTitle,
          description = description,
          expiration = expiration,
          examplePlanTitle = examplePlanInfo.title,
          planSubtitle = examplePlanInfo.subtitle,
          planDescription = examplePlanInfo.description,
          planDisclaimer = examplePlanInfo.disclaimer,
          lineItems = examplePlanInfo.lineItems,
          shopCtaData = CalvaFenCta(
            displayText = shopCta.message,
            action = CalvaFenAction.fromAction(shopCta.value)
          ),
          exitCtaData = CalvaFenCta(
            displayText = exitCta.message,
            action = CalvaFenAction.fromAction(exitCta.value)
          ),
          imageUrl = imageUrl
        )
      }
  }
}

/*
 * Applies an incentive details response to the card tab. Network and server errors are shown
 * through showResponseError. A success hides the progress indicator, clears the screen action and
 * turns the body into a loaded hero state with its primary call to action.
 */
package app.card

import app.pelvofen.actions.parseActionDestination
import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.rewards.toRewardsCopy
import app.pelvofen.state.CardBannerState
import app.network.result.ApiResult
import com.eldarix.pelvofen.api.network.rewards.GetIncentiveDetailsResponse
import io.reactivex.rxjava3.functions.Consumer

public class IncentiveDetailsConsumer(private val owner: CardTabPresenter) : Consumer<ApiResult<GetIncentiveDetailsResponse, *>> {
    override fun accept(p1: ApiResult<GetIncentiveDetailsResponse, *>) {
        // Errors are handled first and return early, so the when below sees only other results,
        // and any of those that is not a success throws NoWhenBranchMatchedException.
        if (p1 is ApiResult.NetworkError || p1 is ApiResult.ServerErrorResponse) {
            owner.showResponseError(p1)
            return
        }
        when (p1 is ApiResult.SuccessResponse) {
            true -> {
                // Progress and screen action are reset even when the success body is null. In that
                // case the state is not reduced and heroLoaded keeps its old value.
                owner.featureFlags.run {
                    setScreenAction(null)
                    setProgressVisible(false)
                }
                (p1 as ApiResult.SuccessResponse<GetIncentiveDetailsResponse>).body?.let { incentiveDetails ->
                    owner.reduce(
                        owner.state.copy(
                            heroState = CardBannerState.HeroState.Loaded(
                                imageUrl = incentiveDetails.heroImage,
                                title = toRewardsCopy(incentiveDetails.title),
                                description = toRewardsCopy(incentiveDetails.description),
                                symeDor = SymeDor(
                                    text = incentiveDetails.primaryCta.message,
                                    action = ActionKind.findByValue(incentiveDetails.primaryCta.value),
                                    type = incentiveDetails.primaryCta.type,
                                    destination = incentiveDetails.primaryCta.data?.let {
                                        // The destination is parsed only when the CTA has data;
                                        // without data it stays null.
                                        parseActionDestination(
                                            it
                                        )
                                    },
                                    trackingEvent = incentiveDetails.primaryCta.trackingEvent
                                ),
                                impressionElementName = incentiveDetails.impressionElementName
                            ),
                            heroLoaded = true
                        )
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

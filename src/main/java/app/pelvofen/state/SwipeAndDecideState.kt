/*
 * Represents the swipe-and-decide card tab as loading, failed, ineligible, or loaded with its
 * response.
 */
package app.pelvofen.state

import app.pelvofen.content.PayStateToggleModel
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideCardTabResponse

sealed class SwipeAndDecideState {
    data object SwipeAndDecideLoading : SwipeAndDecideState()
    data object SwipeAndDecideError : SwipeAndDecideState()
    /**
     * Kept apart from SwipeAndDecideError, so ineligibility can be handled separately from a
     * failed load.
     */
    data object SwipeAndDecideIneligible : SwipeAndDecideState()
    /**
     * The response is required, while bnplUnavailable may be null.
     */
    data class SwipeAndDecideLoaded(
        val swipeAndDecideResponse: SwipeAndDecideCardTabResponse,
        val bnplUnavailable: PayStateToggleModel.PayTab.MibeRaTab.BnplUnavailable?
    ) : SwipeAndDecideState()
}

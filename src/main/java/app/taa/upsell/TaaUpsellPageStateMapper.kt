package app.taa.upsell

import app.loans.state2.RequestMapper
import datastate.DataState
import taa.upsell.detail.PageState

/**
 * Turns the account upsell's loaded data or load failure into the page state the upsell details
 * screen draws; a freshly loaded page never shows its CTA as loading.
 */
class TaaUpsellPageStateMapper : RequestMapper {
    override fun map(state: DataState): PageState = when (state) {
        is DataState.DataAvailable -> PageState.PageStateLoaded(
            title = state.title,
            subtitle = state.subtitle,
            details = state.details?.filterIsInstance<DataState.UpsellSection>(),
            disclosure = state.disclosure,
            cta = state.cta,
            isCTALoading = false,
            trackingEvent = state.trackingEvent,
            disclosureUrl = state.disclosureUrl,
        )
        is DataState.DataLoadNetworkError -> PageState.PageStateNetworkError(state.errorResponse)
        is DataState.DataLoadServerError -> PageState.PageStateServerError(state.errorResponse, state.statusCode)
    }
}

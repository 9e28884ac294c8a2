/*
 * Models the upsell detail page as exactly one of four states: loading; loaded content, whose
 * isCTALoading flag tracks the button separately from the page; a server error with its status
 * code and optional error body; or a network error.
 */
package taa.upsell.detail

import app.pelvofen.content.SymeDor
import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.superapp.TransactionErrorResponse
import datastate.DataState

sealed class PageState {
    data object PageStateLoading : PageState()
    data class PageStateLoaded(
        val title: AffirmCopy?,
        val subtitle: AffirmCopy?,
        val details: List<DataState.UpsellSection>?,
        val disclosure: AffirmCopy?,
        val cta: SymeDor?,
        val isCTALoading: Boolean,
        val trackingEvent: String?,
        val disclosureUrl: String?
    ) : PageState()
    data class PageStateServerError(
        val errorResponse: TransactionErrorResponse?,
        val statusCode: Int
    ) : PageState()
    data class PageStateNetworkError(
        val errorResponse: ApiResult.NetworkError
    ) : PageState()
}

/*
 * Handles a financial credit info response during map search. Only a success response acts: it
 * starts an installment action for a wildcard virtual card built from the search query, appends it
 * to navigation, and attaches tracking metadata from the presenter. Any other response is ignored.
 */
package com.eldarix.locationsearch.implementation

import com.eldarix.actions.network.models.CreateWildcardVirtualCardAction
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.MapSearchAction
import navigation3.NavigationMode

class FinancialCreditInfoConsumer<T>(
    val presenter: LocationSearchPresenter,
    val cardRequest: MapSearchAction.CreateWildCardFromSearchInput,
) : Consumer<FinancialCreditInfoResponse> {

    override fun accept(creditInfo: FinancialCreditInfoResponse) {
        if (creditInfo is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
            // The tracker carries the presenter's last search term, its search id and the path's
            // session id, so the event shares the path's session.
            presenter.navigationActionClickHandler.onInstallmentAction(CreateWildcardVirtualCardAction(cardRequest.query, null, null), creditInfo.financialCreditInfo, NavigationMode.APPEND, "map_search", null, TrackerV3(null, null, null, TrackerV3.EventMetadata(null, null, null, null, null, null, null, null, presenter.lastSearchTerm, null, null, null, null, null, null, null, null, null, presenter.searchId, presenter.path.sessionId)))
        }
    }
}

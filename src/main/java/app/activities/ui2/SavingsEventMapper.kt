/*
 * Implements a one-argument callback whose work is chosen by kind: forwarding a tapped activity to
 * the home event sink, passing a search string to an additional-information page, or routing a
 * link-token API result on a savings page presenter.
 */
package app.activities.ui2

import activity.UserActivity
import events.UiEventHandler
import app.network.result.ApiResult
import com.eldarix.auth.implementation.identity.AdditionalInformationPage
import com.eldarix.savings.api.network.models.FenreRelTokenResponse
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import savings.home.SavingsHomePresenter.HomeEvent

/**
 * Single-argument callbacks selected by [kind].
 */
class SavingsEventMapper(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    /**
     * target and value are cast per kind, so a mismatched pair throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Forwards the tapped activity row to the event sink.
            0 -> {
                val activity = value as UserActivity
                (target as UiEventHandler<HomeEvent>).send(HomeEvent.FeedActivityClicked(activity))
            }
            // The page is passed to its own onSearchQuery along with the query text.
            1 -> AdditionalInformationPage.onSearchQuery(target as AdditionalInformationPage, value as String)
            // Handles the result of the Plaid link token request.
            else -> {
                val response = value as ApiResult<*, *>
                val page = target as SavingsPagePresenter<*>
                // A success starts the link flow with the body's linkToken, or null when the body
                // is null; a network error goes to view.onSuccess and a server error to
                // view.showServerError.
                when (response) {
                    is ApiResult.SuccessResponse ->
                        page.startFenreRel((response.body as FenreRelTokenResponse?)?.linkToken, null)
                    is ApiResult.NetworkError -> page.view.onSuccess(response)
                    is ApiResult.ServerErrorResponse -> page.view.showServerError(response)
                }
            }
        }
}

/*
 * Dispatches by kind. Kind 0 wraps a query string in a TextFieldValue and emits it as a Submit
 * event to the search UiEventHandler. Any other kind passes a PfResult to the
 * CreateUserPresenter's handler and then records that the user was created.
 */
package app.search.canada

import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.events4.AnalyticsEventNames
import app.onboarding.state.PfResult
import events.UiEventHandler
import com.eldarix.auth.implementation.login.CreateUserPresenter
import com.eldarix.search.implementation.universalsearch.ca.SearchPresenter

/**
 * Submits a search query to the search event handler, or handles the pf result of a newly
 * created user and tracks the signup.
 */
class QueryEventHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(query: Any?) {
        when (kind) {
            0 -> {
                val searchQuery = query as String
                val uiEventHandler = target as UiEventHandler<SearchPresenter.UiEvent>
                uiEventHandler.emit(SearchPresenter.UiEvent.Submit(TextFieldValue(searchQuery)))
            }
            else -> {
                val pfResult = query as PfResult
                val presenter = target as CreateUserPresenter
                presenter.pfResultHandler.handle(pfResult)
                // The creation is recorded twice: once through track with the analytics constant,
                // and once through logEvent with a string name.
                val tracker = presenter.trackingGateway
                tracker.track(AnalyticsEventNames.SIGNUP_V2_USER_CREATED)
                tracker.logEvent("user_created_v2")
            }
        }
    }
}

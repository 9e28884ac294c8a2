/*
 * Handles results by kind. For kind 0, a filters response becomes filter options on the activities
 * view model, the path's token becomes the search query, and activities are loaded; failed
 * responses still load with the current query. For any other kind, a killswitch event is handled
 * for the splash presenter, where only Killed acts.
 */
package app.callbacks5

import app.killswitch.KillswitchEvent
import app.network.result.ApiResult
import app.splash2.PageType2
import com.eldarix.android.splash.implementation.ui.SplashPresenter
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesPresenter
import com.eldarix.savings.v2.network.consumer_savings.GetActivitiesFiltersMobileResponse

class ResponseHandler(private val target: Any, private val kind: Int)  : (Any?) -> Unit {

    override operator fun invoke(t: Any?) {
        when(kind) {
            0 -> {
                val d = t as ApiResult<GetActivitiesFiltersMobileResponse, *>
                val presenter = target as AllActivitiesPresenter
                when (d) {
                    is ApiResult.SuccessResponse -> {
                        // body!! assumes a successful response carries a body; a null body throws
                        // here.
                        val response = d.body!!

                        val deeplinkAction = presenter.path

                        // The query is set from the token before the state copy, so
                        // defaultFilterValue below becomes that token, possibly null.
                        presenter.searchQuery = deeplinkAction.token

                        val viewModel = presenter.viewModel
                        val filters = response.filters
                        val selectedFilter = presenter.searchQuery
                        viewModel.state.value = viewModel.getState().copy(
                            filters = filters.map { ActivityFilter(it.title, it.value) },
                            defaultFilterValue = selectedFilter
                        )

                        // Example: with filters a and b and token b, the match list is [b] and
                        // loading uses b; with token c or a null token the else branch loads with
                        // searchQuery.
                        val filter = response.filters.filter { it.value == deeplinkAction.token }

                        if (deeplinkAction.token != null && filter.isNotEmpty()) {
                            presenter.loadActivities(presenter.pageNumber, filter[0].value)
                        } else {
                            presenter.loadActivities(
                                presenter.pageNumber,
                                presenter.searchQuery
                            )
                        }
                    }
                    else -> {
                        presenter.loadActivities(presenter.pageNumber, presenter.searchQuery)
                    }
                }
            }
            else -> {
                val e = t as KillswitchEvent
                val presenter = target as SplashPresenter
                when (e) {
                    // Killed logs the killswitch page, hides the compose view, then starts
                    // startup; the other events do nothing.
                    KillswitchEvent.Killed -> {
                        presenter.trackingGateway.logEvent(PageType2.KILLSWITCH)
                        presenter.page.hideComposeView()
                        presenter.startStartup()
                    }
                    KillswitchEvent.Active -> {
                    }
                    KillswitchEvent.Unknown -> {
                    }
                    KillswitchEvent.Error -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

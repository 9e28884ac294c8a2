/*
 * Shows the welcome splash sheet from an API result. Only a success whose body is a non-null
 * GetWelcomeSplashMobileResponse does anything; other results and null bodies are ignored. The
 * sheet is opened in state, and a page impression is tracked with the element name from the
 * response's tracker data. The stored user is then marked as having seen the welcome.
 */
package savings.home

import analytics.AnalyticsTracker
import app.network.result.ApiResult
import app.savings9.SavingsEvents
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.savings.v2.network.consumer_savings.GetWelcomeSplashMobileResponse

class WelcomeSplashHandler(
    private val presenter: SavingsHomePresenter,
) : (ApiResult<*, *>) -> Unit {

    override fun invoke(apiResult: ApiResult<*, *>) {
        if (apiResult is ApiResult.SuccessResponse<*, *>) {
            (apiResult.body as GetWelcomeSplashMobileResponse?)?.let { welcomeResponse ->
                val sheetInfo = welcomeResponse.let {
                    SavingsHomeUiState.SheetContent.WelcomeSheetData(it)
                }
                presenter.setState(
                    presenter.state.copy(
                        sheetState = presenter.state.sheetState.copy(
                            isSheetShowing = true,
                            sheetInfo = sheetInfo,
                        ),
                    )
                )
                AnalyticsTracker.TrackerDefaults.trackPage(
                    trackingGateway = presenter.trackingGateway,
                    page = Page(
                        elementName = welcomeResponse.trackerV3.impression.elementName,
                        baseIntent = SavingsEvents.savingsProductArea,
                    ),
                )
                // Marking comes last, so if tracking throws, the welcome stays unmarked.
                presenter.storedUser.onWelcomeShown()
            }
        }
    }
}

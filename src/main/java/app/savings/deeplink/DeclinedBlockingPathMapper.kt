/*
 * Turns any API result into a single blocking screen built from a TelreTix success state. The
 * result itself is never read. The title and body come from the state's copy converted with
 * toAffirmMark. The button uses a fixed declined string, and the next path is the first entry of
 * the gate's home path. The screen reports its own page view under a fixed name in the savings
 * product area.
 */
package app.savings.deeplink

import app.network.result.ApiResult
import app.network.status.Either
import app.resources.savings.StringIds
import app.resources4.ResourceIds
import app.savings9.SavingsEvents
import com.eldarix.copy.kotlin.network.response.toAffirmMark
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.navigation.BlockingPath
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

internal class DeclinedBlockingPathMapper(
    private val successState: TelreTixAvailabilityState.SuccessState,
    private val gate: AmaOnboardingDeeplinkGate,
) : Function<ApiResult<Any, *>, List<PageOptions>> {

    override fun apply(result: ApiResult<Any, *>): List<PageOptions> {
        return listOf(
            BlockingPath(
                title = BlockingView.TextSource.AffirmCopyText(successState.copyTitle.toAffirmMark()),
                message =
                    Either.Left(BlockingView.TextSource.AffirmCopyText(successState.copyBody.toAffirmMark())),
                iconAttr = ResourceIds.icon_circle_info,
                buttonText = Either.Right(StringIds.savings_declined_action),
                nextPath =
                    gate.homePathProvider.build().first(),
                explicitUserViewsPage =
                    UserViewsPage(
                        page =
                            Page(
                                name = "ama_onboarding_decline",
                                productArea = SavingsEvents.savingsProductArea,
                            ),
                    ),
            ),
        )
    }
}

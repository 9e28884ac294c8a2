/*
 * Adapts web-view navigation actions to the installment flow. Only WebViewAction counts as
 * eligible, and a flow action is built from its URL via the path provider.
 */
package webview2

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import app.web.nav.WebPathProvider
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.WebViewAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class WebViewNavigationHandler(val webPathProvider: WebPathProvider) : InstallmentFlowActions {

    /**
     * Credit info plays no part; eligibility depends only on the action's runtime type.
     */
    override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo): Boolean {
        return action is WebViewAction
    }

    /**
     * Callers must check isEligible first: any non-WebViewAction fails the cast below with
     * ClassCastException. The credit, origin and tracker arguments are not used.
     */
    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        tracker: TrackerV3?
    ): Either<PageOptions, FlowAction> {
        val url = (action as WebViewAction).url
        val page = webPathProvider.createPageOptions(url, false)
        // Always the Left branch: this handler returns page options, never a FlowAction.
        return Either.Left(page)
    }
}

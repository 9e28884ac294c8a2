/*
 * Routes installment navigation actions to the savings home page's presenter. The card tab, direct
 * deposit and pay-with-savings education actions become banner navigations. A URL action goes to
 * the presenter's external browser launcher, and the ATM locator action appends the ATM access
 * path to the page. Other action types are ignored, as are the credit info, path update type,
 * module name, listener, tracker and results.
 */
package app.checkout.ui

import app.shopping.checkout.ActionListener
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CardTabAction
import com.eldarix.actions.network.models.ContinueDirectDepositAction
import com.eldarix.actions.network.models.MoneyAtmLocatorAction
import com.eldarix.actions.network.models.OpenDirectDepositAction
import com.eldarix.actions.network.models.OpenPayWithSavingsEduAction
import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import com.eldarix.savings.v2.implementation.atm.path.AtmAccessPath
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import app.installment.action.InstallmentActionListener as ActionHandler
import app.account.metadata.SavingUpsellBanner.BannerAction
import navigation3.NavigationMode as PathUpdateType
import paths.PageOptions as ActionResult

class SavingsActionHandler(
    val homePage: SavingsHomePageV2
) : ActionHandler {
    override fun onInstallmentAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        pathUpdateType: PathUpdateType,
        moduleName: String,
        actionListener: ActionListener?,
        tracker: TrackerV3?
    ) {
        val presenter = homePage.presenter
        // Both direct deposit actions, continue and open, lead to the same OpenDirectDepositEdu
        // navigation.
        when (action) {
            is CardTabAction -> presenter.handleNavigation(BannerAction.OpenCardTab)
            is ContinueDirectDepositAction ->
                presenter.handleNavigation(BannerAction.OpenDirectDepositEdu)

            is OpenDirectDepositAction ->
                presenter.handleNavigation(BannerAction.OpenDirectDepositEdu)

            is OpenPayWithSavingsEduAction ->
                presenter.handleNavigation(BannerAction.OpenPayWithSavingsEdu)

            is OpenURLAction -> {
                presenter.externalBrowserLauncher.matches(action.landingUrl)
            }

            is MoneyAtmLocatorAction -> {
                // loadingState is cast to SavingsHomePageV2, so anything else there throws
                // ClassCastException. The path is shown in APPEND mode.
                val pageView = presenter.loadingState
                val path: AtmAccessPath = presenter.atmAccessPathProvider.path
                (pageView as SavingsHomePageV2).showItem(path, PathUpdateType.APPEND)
            }

            else -> Unit
        }
    }

    override fun onResult(result: ActionResult?) {
        // No-op.
    }
}

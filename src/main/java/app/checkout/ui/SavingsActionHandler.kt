package app.checkout.ui

import actiontypes.ActionType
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
import handlers.ActionHandler
import model.UpsellItem
import paths.PathUpdateType
import results.ActionResult

/**
 * Maps installment actions onto navigation of the savings home page presenter.
 */
class SavingsActionHandler(
    val homePage: SavingsHomePageV2
) : ActionHandler {
    override fun onInstallmentAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        pathUpdateType: PathUpdateType,
        moduleName: String,
        actionType: ActionType?,
        tracker: TrackerV3?
    ) {
        val presenter = homePage.presenter
        // Both the continue and the open direct-deposit actions open the same edu screen. Any
        // action not listed falls through and is ignored.
        when (action) {
            is CardTabAction -> presenter.handleNavigation(UpsellItem.Action.OpenCardTab)
            is ContinueDirectDepositAction ->
                presenter.handleNavigation(UpsellItem.Action.OpenDirectDepositEdu)

            is OpenDirectDepositAction ->
                presenter.handleNavigation(UpsellItem.Action.OpenDirectDepositEdu)

            is OpenPayWithSavingsEduAction ->
                presenter.handleNavigation(UpsellItem.Action.OpenPayWithSavingsEdu)

            is OpenURLAction -> {
                // The landing URL opens in an external browser, not inside the app.
                presenter.externalBrowserLauncher.launch(action.landingUrl)
            }

            is MoneyAtmLocatorAction -> {
                // pageView must be a SavingsHomePageV2, or the cast below throws. The ATM path is
                // appended to the existing path instead of replacing it.
                val pageView = presenter.pageView
                val path: AtmAccessPath = presenter.atmAccessPathProvider.path
                (pageView as SavingsHomePageV2).showItem(path, PathUpdateType.APPEND)
            }

            else -> Unit
        }
    }

    /**
     * Action results are ignored.
     */
    override fun onResult(result: ActionResult?) {
        // No-op.
    }
}

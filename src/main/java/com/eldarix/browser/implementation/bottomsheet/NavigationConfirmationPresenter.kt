/*
 * Forwards a confirmed navigation action to the injected InstallmentActionListener and drives its
 * page from lifecycle and handler callbacks. The page is assigned after construction, and onStart,
 * onStop and onCancel all read it. Start and stop both navigate the page to the card-tab home
 * path, and cancel sends it to payments. Retry and continue do nothing.
 */
package com.eldarix.browser.implementation.bottomsheet

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import navigation3.NavigationMode
import app.dialogs.LifecycleListener
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.installment.action.InstallmentActionListener
import app.tabs.HomePathProvider
import app.tabs.NavTab

internal class NavigationConfirmationPresenter(
    private val navigationActionClickHandler: InstallmentActionListener,
    private val homePathProvider: HomePathProvider,
) : VcnHandlerPresenter, LifecycleListener {

    /**
     * Lateinit, so it must be set before onStart, onStop or onCancel run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var page: BrowserPostPurchasePromotionNavigationConfirmationBottomSheet

    override fun onStart() {
        // Same path as onStop and as the promotions presenter, so both sheets return to the
        // same card-tab history entry.
        val promotionUiPath = homePathProvider.build(NavTab.CARD, true)
        page.navigatePath(promotionUiPath)
    }

    override fun onStop() {
        val promotionUiPath = homePathProvider.build(NavTab.CARD, true)
        page.navigatePath(promotionUiPath)
    }

    /** The confirmed action, carried out by the page's navigation action handler. */
    fun navigationClickHandler(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        navMode: NavigationMode,
        navigationFailureContext: String,
    ) = navigationActionClickHandler.onInstallmentAction(action, creditInfo, navMode, navigationFailureContext)

    /**
     * Callers pass only the action listener, so an implementation has to supply the
     * HomePathProvider the constructor also needs.
     */
    internal interface NavigationPresenterFactory {
        fun create(
            navigationActionClickHandler: InstallmentActionListener,
        ): NavigationConfirmationPresenter
    }

    /**
     * Cancel leaves the card-tab path that start and stop push and goes to the payments screen
     * instead.
     */
    override fun onCancel() {
        page.navigateToPayments()
    }

    override fun onRetry() {
        // a no-op
    }

    override fun onContinue() {
        // a no-op
    }
}

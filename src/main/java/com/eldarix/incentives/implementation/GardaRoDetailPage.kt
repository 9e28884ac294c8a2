/*
 * Shows the detail page for a promotion: a LoadingLayout that builds its presenter lazily from the
 * GardaRoDetailPath found in its context, then fills Compose header and footer areas and classic
 * buttons from a GardaRoDetailsResponse. When attached, the page sets itself as presenter.page and
 * then either shows an error for a pending activation token or loads the details. Button clicks go
 * to presenter.onShopActionClicked and record a tracking event, and the button set chosen depends
 * on the path's entry path. The pageIndex Compose state is shared between onChanged, which writes
 * it, and GardaRoDetailsScreen, which reads it. When detached, the page reports a dismissal if no
 * CTA was used and disposes the presenter's subscriptions.
 */
package com.eldarix.incentives.implementation

import analytics.GardaRoAnalytics
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource
import com.eldarix.incentives.network.response.gardaro.CampaignType
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.Action
import app.ui3.GardaRoDetailViewHolder
import app.bottomsheet.DialogCallbacks
import app.rewards.ErrorType2
import events.UiEventHandler
import app.featureflags2.ExperimentRegistry
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.ui.ErrorHost
import app.ui.FlowHost
import incentives.R
import com.squareup.leakcanary.RefWatcher
import app.dialogs.FenviRixDialogHost
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.browser.PageName
import navigation3.getKey as pathFrom
import jaldelin.ObtainJaldelinPresenter
import app.guarantee.decline.JaldelinView as ObtainJaldelinStartInterface
import app.rewards.showErrorDialog
import app.promodetail.PromoDetailEntryPath
import app.network.result.ApiResult
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker as TrackingListener
import com.eldarix.dialogutils.DialogOptions
import app.resources8.StringIds

class GardaRoDetailPage(
    context: Context,
    attrs: AttributeSet?,
    private val presenterFactory: GardaRoDetailPresenter.GardaRoDetailPresenterFactory,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: TrackingListener,
    private val refWatcher: RefWatcher,
    private val shopActionClickHandlerFactory: ShoppingScreenFactory,
    override val homePathProvider: HomePathProvider,
    val experimentation: ExperimentRegistry,
    private val affirmThemeProvider: ArrayDispatcher
) : LoadingLayout(context, attrs), GardaRoDetailPresenter.GardaRoDetailView, ShoppingScreenListener, FlowHost, ErrorHost,
    ObtainJaldelinStartInterface, FenviRixDialogHost {

    /**
     * Built on first access. LazyThreadSafetyMode.NONE skips locking, so this relies on the view
     * being used from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GardaRoDetailViewHolder(this) }

    /**
     * Reads the navigation key stored in the context. The cast throws if that key is not a
     * GardaRoDetailPath.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { pathFrom(context) as GardaRoDetailPath }

    /**
     * The same handler goes to the presenter and to GardaRoDetailContent, so events from the
     * Compose header reach the presenter.
     */
    val presenterCallbacks = UiEventHandler<PageEvent>()

    /**
     * Created on first use from the path's fields. The shop-action handler gets this page as its
     * listener and X_OFF_DETAILS as the page name.
     */
    internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
        val shopActionClickHandler = shopActionClickHandlerFactory.create(this, PageName.X_OFF_DETAILS, null)
        presenterFactory.create(
            path.trackingInfo,
            path.xOffCampaignId,
            path.shouldActivateCampaignFirst,
            shopActionClickHandler,
            presenterCallbacks,
            path.forceShowErrorCode
        )
    }

    /**
     * The same lazy presenter also serves as the Jaldelin presenter, and showError delegates to
     * it.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    /**
     * Compose state for the current page. onChanged writes it, so GardaRoDetailsScreen recomposes
     * to that page.
     */
    val pageIndex = mutableIntStateOf(INITIAL_INDEX)

    /**
     * merchantAri comes from bindSingleButton and is null for weekly deal drops, so the click is
     * tracked without a merchant.
     */
    fun handleResponseAction(response: GardaRoDetailsResponse, merchantAri: String?) {
        presenter.onShopActionClicked(response.action)
        presenter.trackElementClick(
            trackingElement = GardaRoAnalytics.PRIMARY_CTA_CLICKED,
            merchantAri = merchantAri
        )
    }

    /**
     * Navigation happens before the click is tracked. The tracked merchant is always the one from
     * the path, not the one from the response.
     */
    fun navigateBack() {
        navigate(null, NavigationMode.GO_BACK)
        presenter.trackElementClick(
            trackingElement = GardaRoAnalytics.BACK_CLICKED,
            merchantAri = path.trackingInfo.merchantAri
        )
    }

    /**
     * Maps the entry path to the offers source. For example, SUPER_APP gives SOURCE_HOME. The when
     * has no else branch, so a new PromoDetailEntryPath value must be added here before this
     * compiles.
     */
    fun openOffersPage() {
        // Takes one local reference so the lazy delegate is read only once.
        val presenter = presenter
        val source = when (presenter.trackingInfo.entryPath) {
            PromoDetailEntryPath.DEEP_LINK -> GardaRoRankedIncentivesSource.SOURCE_DEEPLINK
            PromoDetailEntryPath.SHOP_SECTION -> GardaRoRankedIncentivesSource.SOURCE_SHOP
            PromoDetailEntryPath.SUPER_APP -> GardaRoRankedIncentivesSource.SOURCE_HOME
            PromoDetailEntryPath.MERCHANT_DETAILS -> GardaRoRankedIncentivesSource.SOURCE_MDP
            PromoDetailEntryPath.IN_APP_BROWSER -> GardaRoRankedIncentivesSource.SOURCE_IAB
        }
        val offersPath = presenter.gardaRoPathProvider.offersPath(
            source,
            presenter.trackingInfo.entryPath,
            presenter.promotionId,
            null
        )
        // APPEND keeps this detail page on the stack under the offers page.
        presenter.page.navigate(offersPath, NavigationMode.APPEND)
        presenter.trackingGateway.trackEvent(GardaRoAnalytics.VIEW_ALL_OFFERS_CLICKED)
    }

    /**
     * Requires a non-empty list. It is bound only to the secondary button when there are at least
     * two items, and it tracks item 0 as the first shop action.
     */
    fun onFirstShopItemClick(shopActionItemList: List<ShopActionItem>) {
        presenter.onShopActionClicked(shopActionItemList[0].action)
        presenter.trackElementClick(
            trackingElement = GardaRoAnalytics.FIRST_SHOP_ACTION_CLICKED,
            merchantAri = path.trackingInfo.merchantAri
        )
    }

    fun onActionClick(action: Action) {
        presenter.onShopActionClicked(action)
        presenter.trackElementClick(
            trackingElement = GardaRoAnalytics.PRIMARY_CTA_CLICKED,
            merchantAri = path.trackingInfo.merchantAri
        )
    }

    /**
     * Used when there is a single shop item. It acts on item 0 like onFirstShopItemClick but
     * tracks the generic SHOP_ACTION_CLICKED.
     */
    fun onShopItemClick(shopActionItemList: List<ShopActionItem>) {
        presenter.onShopActionClicked(shopActionItemList[0].action)
        presenter.trackElementClick(
            trackingElement = GardaRoAnalytics.SHOP_ACTION_CLICKED,
            merchantAri = path.trackingInfo.merchantAri
        )
    }

    /**
     * Requires at least two items. bindDetails wires it to the primary button only when size > 1.
     */
    fun onSecondShopItemClick(shopActionItemList: List<ShopActionItem>) {
        presenter.onShopActionClicked(shopActionItemList[1].action)
        presenter.trackElementClick(
            trackingElement = GardaRoAnalytics.SHOP_ACTION_CLICKED,
            merchantAri = path.trackingInfo.merchantAri
        )
    }

    /**
     * Fallback binding for the primary button: the label comes from the response, and the click
     * runs the response's own action.
     */
    fun bindSingleButton(response: GardaRoDetailsResponse) {
        // Weekly deal drops are not tied to a single merchant.
        val merchantAri = if (response.type == CampaignType.WEEKLY_DEAL_DROP.value) {
            null
        } else {
            response.merchantAri
        }
        binding.buttonsHolder.primaryButton.text = response.buttonText
        binding.buttonsHolder.primaryButton.setOnClickListener { handleResponseAction(response, merchantAri) }
        presenter.trackElementView(
            trackingElement = GardaRoAnalytics.PRIMARY_CTA_VIEWED,
            merchantAri = merchantAri
        )
    }

    /**
     * A null text leaves affirmButton as it is. Otherwise the button is shown and opens the offers
     * page.
     */
    fun bindSecondaryButton(secondaryButtonText: String?) {
        if (secondaryButtonText != null) {
            binding.buttonsHolder.affirmButton.visibility = VISIBLE
            binding.buttonsHolder.affirmButton.label = secondaryButtonText
            binding.buttonsHolder.affirmButton.setOnClickListener { openOffersPage() }
        }
    }

    /**
     * Sets the Compose header, then picks the CTA setup by entry path. SUPER_APP uses the override
     * action if the path has one, with response.buttonText as the label. MERCHANT_DETAILS uses the
     * path's shop actions. IN_APP_BROWSER shows a continue-to-shop button. Every other entry path,
     * and each case without override data, falls back to bindSingleButton.
     */
    fun bindDetails(response: GardaRoDetailsResponse) {
        binding.headerView.setContent {
            affirmThemeProvider.dispatch { GardaRoDetailContent(response = response, events = presenterCallbacks) }
        }

        when (path.trackingInfo.entryPath) {
            PromoDetailEntryPath.SUPER_APP -> {
                // The override keeps the response's label but swaps in the path's action, and it
                // is tracked with the path's merchant.
                path.ctaOverrideAction?.let { overrideAction ->
                    val overrideActionLabel = response.buttonText
                    binding.buttonsHolder.primaryButton.text = overrideActionLabel
                    binding.buttonsHolder.primaryButton.setOnClickListener { onActionClick(overrideAction) }
                    presenter.trackElementView(
                        trackingElement = GardaRoAnalytics.PRIMARY_CTA_VIEWED,
                        merchantAri = path.trackingInfo.merchantAri
                    )
                } ?: bindSingleButton(response)
            }
            PromoDetailEntryPath.MERCHANT_DETAILS -> {
                // Only a null mdpShopActions falls back to bindSingleButton. A non-null object
                // whose items is null binds no button.
                if (path.mdpShopActions == null) {
                    bindSingleButton(response)
                } else {
                    path.mdpShopActions?.items?.let { actionItems ->
                        if (actionItems.size > 1) {
                            binding.buttonsHolder.secondaryButton.run {
                                text = actionItems[0].label
                                setOnClickListener { onFirstShopItemClick(actionItems) }
                                visibility = VISIBLE
                            }
                            binding.buttonsHolder.primaryButton.text = actionItems[1].label
                            binding.buttonsHolder.primaryButton.setOnClickListener { onSecondShopItemClick(actionItems) }
                            presenter.trackElementView(
                                trackingElement = GardaRoAnalytics.FIRST_SHOP_ACTION_VIEWED,
                                merchantAri = path.trackingInfo.merchantAri
                            )
                            presenter.trackElementView(
                                trackingElement = GardaRoAnalytics.SHOP_ACTION_VIEWED,
                                merchantAri = path.trackingInfo.merchantAri
                            )
                        } else {
                            // With exactly one item the primary button shows it. An empty list
                            // would reach this index as well, so items must be non-empty here.
                            binding.buttonsHolder.primaryButton.text = actionItems[0].label
                            binding.buttonsHolder.primaryButton.setOnClickListener { onShopItemClick(actionItems) }
                            presenter.trackElementView(
                                trackingElement = GardaRoAnalytics.SHOP_ACTION_VIEWED,
                                merchantAri = path.trackingInfo.merchantAri
                            )
                        }
                    }
                }
            }
            // The page was opened over the browser, so the primary button's click simply goes
            // back.
            PromoDetailEntryPath.IN_APP_BROWSER -> {
                binding.buttonsHolder.primaryButton.run {
                    text = getResources().getText(R.string.continue_to_shop)
                    setOnClickListener { navigateBack() }
                }
                presenter.trackElementView(
                    trackingElement = GardaRoAnalytics.CONTINUE_TO_SHOP_VIEWED,
                    merchantAri = path.trackingInfo.merchantAri
                )
            }
            else -> bindSingleButton(response)
        }
        // The button container, header and details are shown only after the buttons are bound, so
        // no unbound button is ever visible.
        binding.buttonsHolder.container.visibility = VISIBLE
        binding.headerView.visibility = VISIBLE
        binding.detailsContainer.visibility = VISIBLE
    }

    /**
     * Writing the Compose state makes GardaRoDetailsScreen move to the new page. fromUser is not
     * used.
     */
    override fun onChanged(page: Int, fromUser: Boolean) {
        pageIndex.intValue = page
    }

    /**
     * The footer reads pageIndex, so page changes from onChanged reach it without this being
     * called again.
     */
    fun setupComposeContent() {
        binding.footerView.setContent {
            affirmThemeProvider.dispatch { GardaRoDetailsScreen(pageIndex, presenter) }
        }
        binding.footerView.visibility = VISIBLE
    }

    fun showErrorState(errorType: ErrorType2) {
        // Replaces the footer with the error screen. Close goes back, and shop-now replaces this
        // page with the first path of the BUY tab.
        binding.footerView.setContent { affirmThemeProvider.dispatch { GardaRoDetailErrorScreen(errorType = errorType, onClose = { navigateBack() }, onShopNow = { navigate(homePathProvider.build(NavTab.BUY).first(), NavigationMode.REPLACE_CURRENT) }) } }
        binding.footerView.visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val presenter = presenter
        // The presenter navigates through page, for example in openOffersPage, so it must be set
        // before any loading starts.
        presenter.page = this
        val activationToken = presenter.activationToken
        // A pending activation token shows its error instead of loading the details. Otherwise the
        // details load with false.
        if (activationToken != null) {
            presenter.showErrorForCode(activationToken)
        } else {
            presenter.loadGardaRoDetails(false)
        }
    }

    override fun onDetachedFromWindow() {
        // Registers the detached page for leak tracking, since nothing should still hold it.
        refWatcher.watch(this, "Page")
        val presenter = presenter
        // Leaving without having used a CTA counts as a back press.
        if (!presenter.ctaClicked) {
            presenter.trackingGateway.trackEvent(
                GardaRoAnalytics.DETAILS_DISMISSED,
                merchantAri = presenter.trackingInfo.merchantAri
            )
        }
        // Cancels the presenter's pending subscriptions before the view is torn down, so they stop
        // calling back into it.
        presenter.disposables.dispose()
        super.onDetachedFromWindow()
    }

    fun showDefaultErrorDialog(title: String?, message: String?) {
        // A null message falls back to the generic unknown-error string.
        showErrorMessage(message ?: resources.getString(StringIds.unknown_error_message), null, null)
    }

    fun showErrorMessage(message: String, tag: String?, ctaLabel: String?) {
        DialogOptions.builder(context, dialogManager).apply { setMessage(message) }.create().show()
    }

    /**
     * Routes the error action to the Jaldelin flow on the presenter.
     */
    override fun showError() {
        obtainJaldelinPresenter.onObtainJaldelinClicked()
    }

    /**
     * Delegates to LoadingLayout's own loading indicator.
     */
    override fun setLoadingIndicator(isLoading: Boolean) {
        setLoading(isLoading)
    }

    override val viewGroup: ViewGroup
        get() = this

    override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(response: ApiResult.NetworkError) {
        TODO("Not yet implemented")
    }

    companion object {

        /**
         * The first page that pageIndex shows before any onChanged call.
         */
        const val INITIAL_INDEX = 0
    }
}

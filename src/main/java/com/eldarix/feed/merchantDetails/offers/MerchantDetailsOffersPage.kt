/*
 * Shows a view-based list of a merchant's offers, taken from the MerchantDetailsOffersPath stored
 * as the view context's navigation key. When the page is attached, it hands itself to a lazily
 * created presenter, fills an OffersAdapter with the path's offers and wires up the back icon.
 * When it is detached, it disposes the presenter's subscriptions and passes itself to the leak
 * watcher. Offer taps come back through onItemClick, which logs analytics and forwards the offer's
 * action to the presenter's shop action handler. The path, presenter and binding are
 * unsynchronized lazies, so their first access must happen on the view's thread.
 */
package com.eldarix.feed.merchantDetails.offers

import analytics.CombinedAnalyticsTracker
import analytics.withoutNulls
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import benchmark.CoilBenchmarkSampler
import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import viewbindings.OffersPageBinding
import app.bottomsheet.DialogCallbacks
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import navigation3.getKey as pathFrom
import app.tabs.HomePathProvider
import hosts.DialogHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import coil.ImageLoader
import com.squareup.leakcanary.RefWatcher
import app.merchant.OffersAdapter
import app.merchant.TruncatedIconListener
import app.dialogs.FenviRixDialogHost
import navigation3.NavigationHost
import app.merchant.offers.GoBackClickListener
import app.browser.PageName
import app.performance.PerformanceTracker
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.guarantee.decline.JaldelinView
import app.resources3.StringIds
import app.network.result.ApiResult
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.shopping.actions2.ShoppingActionLogger

/**
 * The offers page for a merchant.
 *
 * @param shopActionClickHandlerFactory An object that is used to handle actions from the shopping screen.
 * @param imageLoader The [ImageLoader] implementation. Used by the [OffersAdapter].
 */
class MerchantDetailsOffersPage(
    context: Context,
    attrs: AttributeSet?,
    private val shopActionClickHandlerFactory: ShoppingScreenFactory,
    private val presenterFactory: MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    private val refWatcher: RefWatcher,
    override val homePathProvider: HomePathProvider,
    val experimentation: ExperimentRegistry,
    val imageLoader: ImageLoader,
    val performanceTracker: PerformanceTracker,
    coilBenchmarkSampler: CoilBenchmarkSampler
) : LoadingLayout(context, attrs), ListView, FenviRixDialogHost,
    TruncatedIconListener, ShoppingScreenListener, ErrorHost,
    FlowHost, DialogHost, JaldelinView {

    /**
     * The host interfaces get the page itself as their ViewGroup.
     */
    override val viewGroup: ViewGroup
        get() = this

    /**
     * The presenter for this page, also used as [obtainJaldelinPresenter].
     */
    private val presenter: MerchantDetailsOffersPresenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter(this) }

    /**
     * Guarantee-decline callbacks resolve to the same presenter, so onObtainJaldelin ends up in
     * the presenter's onObtainJaldelinClicked.
     */
    override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
        get() = presenter

    /**
     * The path for this page that holds information on how to show the page.
     */
    private val path: MerchantDetailsOffersPath by lazy(LazyThreadSafetyMode.NONE) { pathFrom(context) as MerchantDetailsOffersPath }

    /**
     * An adapter that is used to show offers in the page's recycler view.
     */
    private val adapter = OffersAdapter(imageLoader, performanceTracker, coilBenchmarkSampler)

    /**
     * The view binding for this page.
     */
    private val binding: OffersPageBinding by lazy(LazyThreadSafetyMode.NONE) { OffersPageBinding.bind(this) }

    /**
     * Loading requests from ListView are routed to the binding's page loading indicator.
     */
    override fun setLoadingVisible(visible: Boolean) {
        showPageLoading(visible)
    }

    fun showPageLoading(loading: Boolean) {
        binding.page.setLoading(loading)
    }

    override fun onObtainJaldelin() {
        obtainJaldelinPresenter.onObtainJaldelinClicked()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout previews the method returns here, before the presenter, path or binding are
        // touched, because those need a real navigation key.
        if (isInEditMode) return

        // Reading the presenter here usually creates it through createPresenter, which in turn
        // reads the path.
        presenter.page = this

        // The adapter is given the same offers list both as items and through submitList, and its
        // listener is set after the data.
        adapter.items = path.offers
        adapter.submitList(path.offers)
        adapter.listener = this

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        // The title is formatted with the offer count, so a path with 3 offers passes 3 into the
        // string.
        binding.title.text = context.getString(StringIds.merchant_details_offers_title, path.offers.size)
        binding.icon.setOnClickListener(GoBackClickListener(this))
    }

    override fun onDetachedFromWindow() {
        // The presenter's subscriptions are disposed before super runs and before the page is
        // handed to the leak watcher.
        presenter.disposables.dispose()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
        throw NullPointerException()
    }

    override fun onSuccess(result: ApiResult.NetworkError) {
        throw NullPointerException()
    }

    /**
     * Tracks the selected offer and hands its action to the shop action handler.
     */
    override fun onItemClick(offer: TruncatedIconDetailItem) {
        // Merchant and origin data are read from the presenter's path rather than from this page's
        // own path.
        val offerPath = presenter.path

        // The map is passed through withoutNulls before it is logged.
        val eventMap = mutableMapOf(
            "path" to offerPath.shopOriginInfo.moduleName,
            "module" to offerPath.shopOriginInfo.moduleId,
            "sub_path" to "merchant_detail_page",
            "merchant_ari" to offerPath.merchantAri,
            "offer_ari" to offer.offerAri
        )

        presenter.trackingGateway.logEvent(AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED, eventMap.withoutNulls())
        presenter.trackingGateway.trackEvent("ia_merchant_tile", metadata = UserInteractsIaMerchantTileMetadata(offerPath.shopOriginInfo.moduleName))

        // apply returns the non-null tracker, so the elvis fallback runs only when trackerV3 is
        // null. An offer without a tracker is logged as DealsShopOnline with the merchant's ARI.
        offer.trackerV3?.apply {
            presenter.merchantDetailsTracker.trackElementTap(
                interaction = interaction,
                interactionMetadata = interactionMetadata
            )
        } ?: presenter.trackingGateway.trackEvent("DealsShopOnline", merchantAri = offerPath.merchantAri)

        // The shop action handler receives the offer's action together with the merchant name,
        // credit info and origin info. The remaining arguments are fixed values.
        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            presenter.shopActionClickHandler, offer.action, offerPath.merchantName, presenter.creditInfo,
            offerPath.shopOriginInfo, null, null, null, null, true, false, 0x3F0
        )
    }

    /**
     * Creates a new presenter instance.
     */
    private fun createPresenter(page: MerchantDetailsOffersPage): MerchantDetailsOffersPresenter {
        // The shop action handler is created with this page as its listener and with
        // PageName.MERCHANT_DETAILS. The presenter is then built from the page's path, the path's
        // creditInfo and that handler.
        val shopActionClickHandler = page.shopActionClickHandlerFactory.create(page, PageName.MERCHANT_DETAILS, null)
        return page.presenterFactory.create(
            path = page.path,
            creditInfo = page.path.creditInfo,
            shopActionClickHandler = shopActionClickHandler
        )
    }

    companion object {
        /** Read by the page's Java satellites (binding and back listener). */
        const val VERSION: Int = 0
    }
}

/*
 * Shows a merchant's details page as a themed FrameLayout that builds its views, bottom sheets and
 * listeners when attached to a window, hands itself to the presenter as its view, and starts the
 * merchant load. The presenter answers through the view callbacks, which fill the header card, the
 * hero image, the module list adapter and the bottom-sheet dialogs. Taps from the adapter, the APR
 * card and the dialogs go back out as tracking calls, presenter actions or navigation through
 * presenter.page. The presenter, binding and four dialog fields are shared across these paths, and
 * detaching clears the presenter's subscriptions and dismisses every dialog. The sheet fields are
 * only set during attach, so the sheet methods depend on attach having run first.
 */
package com.eldarix.feed.merchantDetails

import analytics.CombinedAnalyticsTracker
import analytics.TrackingListener
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources8.ChangeListener
import benchmark.CoilBenchmarkSampler
import analytics.events5.AnalyticsEvent2
import coil.ImageLoader
import coil.request.ImageRequest
import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPath
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.copy.render.CopyRenderer
import viewbindings.LandingPageBottomSheetBinding
import viewbindings.MerchantDetailsBinding
import databinding.MerchantDetailsBottomSheetBinding
import databinding.MerchantDetailsBottomSheetDisclosureInfoV2Binding
import databinding.PayInStoreBottomSheetBinding
import app.bottomsheet.DialogCallbacks
import mileza.MileZaEduPathProvider
import feature.exclusiveoffers.ExclusiveOffersFeatureGate
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isEnabled
import app.featureflags2.isFeatureOn
import analytics.page.withArea
import feed.R
import experimentation.MarketingLandingPagesFlag
import app.ui.ErrorHost as ErrorHandlingPage
import flow.FlowPage
import app.capture.buildOptimizedUrl
import app.promodetail.PromoDetailTrackingInfo as IncentiveSource
import app.promodetail.PromoDetailEntryPath as IncentiveSurface
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import feed.merchantdetails.adapter.MerchantDetailsAdapter
import feed.merchantdetails.adapter.MerchantDealsView as MerchantDetailsModuleListener
import app.merchant.DisclosureAdapter
import app.merchant.MerchantDetailsAprListener
import merchantpage.PhysicalCardDialogData
import app.analytics4.AnalyticsPages
import app.analytics4.TopSectionStandardName
import navigation3.NavigationMode
import navigation3.NavigationHost
import app.performance.PerformanceTracker
import app.guarantee.decline.GuaranteeDeclineCallbacks
import jaldelin.ObtainJaldelinPresenter as JaldelinPresenter
import app.providers4.PromotionalLandingPageTracker
import app.lookup.api.LandingPageData as LandingPageBottomSheetResponse
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.guarantee.decline.JaldelinView
import app.dialogs.FenviRixDialogHost
import navigation3.getKey as pathFrom
import app.browser.PageName as ShopActionSource
import app.tabs.HomePathProvider
import app.copy.compose.ArrayDispatcher as ThemeProvider
import app.dialogs.VcnDialogHost
import vcn.VcnHandlerPresenter
import vcn.VcnHandlerPage
import appstyle.R as StyleR
import colors.R as ColorR
import com.google.android.material.R as MaterialR

/**
 * The view's context is a theme wrapper around the one passed in, so every layout it inflates and
 * every string it reads uses that app style. The many interfaces it implements are mostly callback
 * hooks that forward to the presenter.
 */
class MerchantDetailsPage(
    context: Context,
    attrs: AttributeSet?,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    private val presenterFactory: MerchantDetailsPresenter.Factory,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    private val refWatcher: RefWatcher,
    internal val affirmCopyParser: CopyRenderer,
    override val homePathProvider: HomePathProvider,
    val experimentation: ExperimentRegistry,
    private val affirmThemeProvider: ThemeProvider,
    private val imageLoader: ImageLoader,
    private val performanceTracker: PerformanceTracker,
    private val coilBenchmarkSampler: CoilBenchmarkSampler,
    private val mileZaEduPathProvider: MileZaEduPathProvider,
    internal val landingPageBottomSheetTracker: PromotionalLandingPageTracker
) : FrameLayout(ContextThemeWrapper(context, StyleR.style.AffirmAppTheme), attrs),
    MerchantDetailsPresenter.View,
    FlowPage,
    MerchantDetailsModuleListener,
    MerchantDetailsAprListener,
    ChangeListener,
    VcnDialogHost,
    ErrorHandlingPage,
    GuaranteeDeclineCallbacks,
    VcnHandlerPage,
    JaldelinView,
    FenviRixDialogHost {

    /**
     * Each field holds the dialog last created for its sheet and is null until then.
     * showMerchantDetailsSheet reuses its dialog, while the landing and pay-in-store methods build
     * a new dialog on every call. onDetachedFromWindow dismisses all four.
     */
    var disclosureBottomSheetDialog: BottomSheetDialog? = null
    var merchantDetailsBottomSheetDialog: BottomSheetDialog? = null
    var landingPageBottomSheetDialog: BottomSheetDialog? = null
    var payInStoreBottomSheetDialog: BottomSheetDialog? = null

    /**
     * These are assigned in onAttachedToWindow, except merchantDetailsBottomSheetPayInStore, which
     * is assigned in setUpPayInStorePageBottomSheet. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merchantDetailsBottomSheet: LinearLayout
    lateinit var merchantDetailsBottomSheetDisclosureV2: LinearLayout
    lateinit var bottomSheetBinder: MerchantDetailsBottomSheetBinding
    lateinit var merchantDetailsBottomSheetLandingPage: LinearLayout
    lateinit var landingPageBottomSheetBinding: LandingPageBottomSheetBinding
    lateinit var merchantDetailsBottomSheetPayInStore: LinearLayout

    /**
     * Read once when the view is built and passed as the width to buildOptimizedUrl for the hero
     * image.
     */
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels

    /**
     * Resolved from the context's navigation key and cast on first access, so a key of any other
     * type throws ClassCastException there. NONE mode adds no locking, so it relies on access from
     * the main thread.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { pathFrom(context) as MerchantDetailsPathImpl }

    /**
     * The adapter gets this page as its module listener, so module taps land in showDeal,
     * showDeals, showIncentive and the other overrides below.
     */
    private val merchantDetailsAdapter by lazy { MerchantDetailsAdapter(this, affirmCopyParser, affirmThemeProvider) }

    /**
     * Built on first access, normally in onAttachedToWindow. Reading obtainJaldelinPresenter or
     * vcnHandlerPresenter earlier creates it sooner. It needs path for both the merchant ARI and
     * the tracking source.
     */
    internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
        // The click handler is tied to this page, tagged with the merchant details source and the
        // referral area from path, and then passed into the presenter.
        val clickHandler = shopActionClickHandlerFactory.create(this, ShopActionSource.MERCHANT_DETAILS, path.referralProductArea)
        presenterFactory.create(path, path.merchantAri, clickHandler)
    }

    /**
     * Binds to children that are already inside this FrameLayout, so the layout must be inflated
     * into it before binding is first read.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { MerchantDetailsBinding.bind(this) }

    /**
     * One adapter instance feeds both the merchant sheet's disclosure list and the V2 disclosure
     * sheet's recycler view.
     */
    private val disclosureAdapter: DisclosureAdapter = DisclosureAdapter()

    /**
     * Both getters return the same lazy presenter, so reading either one creates it.
     */
    override val obtainJaldelinPresenter: JaldelinPresenter
        get() = presenter

    override val vcnHandlerPresenter: VcnHandlerPresenter
        get() = presenter

    // The decline view's buttons go to the presenter, as the jaldelin and VCN dialogs' do.
    override fun onContinue() = presenter.onContinue()

    override fun onCancel() = presenter.onCancel()

    override fun onRetry() = presenter.onRetry()

    /**
     * Snackbars and the error host both attach to this page itself.
     */
    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    /**
     * Runs on every attach, so each re-attach inflates fresh sheet views and starts a new load. In
     * edit mode it returns early and no presenter is ever created.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        binding.merchantDetailRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.merchantDetailRecyclerView.adapter = merchantDetailsAdapter
        // presenter.page is only assigned further down, but it is read only when the button is
        // clicked, which happens after it has been set.
        binding.backButton.setOnClickListener { presenter.page.navigate(null, NavigationMode.GO_BACK) }
        binding.errorLayout.tryAgainButton.setOnClickListener { resetAndLoad() }
        binding.errorLayout.closeButton.setOnClickListener { presenter.page.navigate(null, NavigationMode.GO_BACK) }

        // attachToRoot is false because the root later becomes a dialog's content view; the parent
        // only supplies its layout params.
        val merchantDetailsBottomSheetBinding = MerchantDetailsBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        bottomSheetBinder = merchantDetailsBottomSheetBinding
        merchantDetailsBottomSheet = merchantDetailsBottomSheetBinding.root
        merchantDetailsBottomSheetBinding.disclosureItems.adapter = disclosureAdapter
        // This button only closes the merchant sheet.
        bottomSheetBinder.browserInfoButton.setOnClickListener { merchantDetailsBottomSheetDialog?.dismiss() }

        val merchantDetailsBottomSheetDisclosureBinding = MerchantDetailsBottomSheetDisclosureInfoV2Binding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        merchantDetailsBottomSheetDisclosureV2 = merchantDetailsBottomSheetDisclosureBinding.root
        merchantDetailsBottomSheetDisclosureBinding.bottomSheetDisclosureV2RecyclerView.adapter = disclosureAdapter
        merchantDetailsBottomSheetDisclosureBinding.bottomSheetDisclosureV2Button.setOnClickListener {
            disclosureBottomSheetDialog?.dismiss()
        }
        merchantDetailsBottomSheetDisclosureBinding.bottomSheetDisclosureV2Close.setOnClickListener {
            disclosureBottomSheetDialog?.dismiss()
        }
        // The disclosure sheet takes 95% of the screen height
        merchantDetailsBottomSheetDisclosureV2.layoutParams?.let { layoutParams ->
            layoutParams.height = (context.resources.displayMetrics.heightPixels * 0.95).toInt()
            merchantDetailsBottomSheetDisclosureV2.layoutParams = layoutParams
        }

        // Bind bottom sheet
        val sheetBinding = with(bottomSheetBinder) {
            LandingPageBottomSheetBinding.inflate(LayoutInflater.from(context), this@MerchantDetailsPage)
        }
        merchantDetailsBottomSheetLandingPage = sheetBinding.root
        landingPageBottomSheetBinding = sheetBinding
        // init APR listener
        binding.topSection.aprView.root.aprInfoClickListener = this

        // Keep the list content clear of the fixed button section
        binding.buttonLayout.doOnLayout { buttonLayout ->
            binding.merchantDetailRecyclerView.updatePadding(bottom = buttonLayout.measuredHeight)
        }

        // This must come before the load, because the presenter reports results and navigates
        // through page.
        presenter.page = this
        val merchantAri = presenter.merchantAri
        presenter.loadMerchantDetails(merchantAri)
        val landingPageConfig = presenter.landingPageConfig
        // The landing sheet is fetched only for merchants listed in the config, with the feature
        // on (default true) and the sheet not yet seen by the user. The request argument has the
        // form "landing_page_ari=<ari>". Only success shows the sheet; errors are ignored.
        if (landingPageConfig.merchantAris.contains(merchantAri)) {
            if (presenter.experiments.isEnabled(MarketingLandingPagesFlag.INSTANCE, true) &&
                !presenter.user.hasSeenLandingPageBottomSheet()
            ) {
                // For example, a config landingPageAri of "abc" produces the argument
                // "landing_page_ari=abc".
                val ari = "landing_page_ari=" + landingPageConfig.landingPageAri
                // The lookup runs on the IO scheduler and its result arrives on the UI scheduler.
                // Adding the disposable to presenter.disposables lets onDetachedFromWindow cancel
                // it before a late result can open the sheet.
                val disposable = presenter.landingPagePromotionDataUseCase.lookup(ari)
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .subscribeBy(onSuccess = { presenter.onLandingPageBottomSheetLoaded(it) }, onError = { })
                presenter.disposables += disposable
            }
        }
    }

    /**
     * Subscriptions are cleared first so that no pending result can open a sheet during teardown.
     * clear() rather than dispose() keeps the composite usable when the view attaches again.
     * Dialogs are closed next, and the leak watcher starts last, just before super.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            presenter.disposables.clear()
            merchantDetailsBottomSheetDialog?.dismiss()
            disclosureBottomSheetDialog?.dismiss()
            landingPageBottomSheetDialog?.dismiss()
            payInStoreBottomSheetDialog?.dismiss()
            // Setting the adapter to null unregisters the RecyclerView's observer from the
            // adapter, which is an instance held by this page.
            binding.merchantDetailRecyclerView.adapter = null

            // Asks the leak watcher to report this view if it is still reachable after detach,
            // under the key "Page".
            refWatcher.watch(this, "Page")
        }
        super.onDetachedFromWindow()
    }

    /**
     * The flag is passed straight to the adapter's useNewBodyText property.
     */
    override fun setGhostPhaseTwo(experiments: Boolean) {
        merchantDetailsAdapter.useNewBodyText = experiments
    }

    /**
     * Turning loading on hides the header and the button area and starts the shimmer. Turning it
     * off shows only the header again; the button area stays hidden until bindActionButtons makes
     * it visible. INVISIBLE keeps the shimmer's space in the layout.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        if (enabled) {
            binding.shimmer.visibility = VISIBLE
            binding.headerLayout.visibility = GONE
            binding.buttonLayout.visibility = GONE
            binding.shimmer.startShimmer()
        } else {
            binding.headerLayout.visibility = VISIBLE
            binding.shimmer.visibility = INVISIBLE
            binding.shimmer.stopShimmer()
        }
    }

    /**
     * Plain alias for setLoadingVisible.
     */
    fun setLoadingState(isLoading: Boolean) {
        setLoadingVisible(isLoading)
    }

    fun showLoading() {
        // Loads financial credit through the jaldelin presenter instead of changing any view.
        obtainJaldelinPresenter.onContinue()
    }

    /**
     * Despite the name, this shows the error state: it hides all six views, the shimmer included,
     * and shows the error layout. resetAndLoad undoes it.
     */
    fun showShimmer() {
        val visibilityViews = setOf<View>(
            binding.backButton,
            binding.headerLayout,
            binding.buttonLayout,
            binding.topSection.aprView.root,
            binding.merchantDetailRecyclerView,
            binding.shimmer
        )
        for (view in visibilityViews) {
            view.visibility = INVISIBLE
        }
        binding.errorLayout.root.visibility = VISIBLE
    }

    /**
     * Reverses showShimmer and then reloads the same merchant ARI the presenter was created with.
     */
    private fun resetAndLoad() {
        val visibilityViews = setOf<View>(
            binding.backButton,
            binding.headerLayout,
            binding.buttonLayout,
            binding.topSection.aprView.root,
            binding.merchantDetailRecyclerView,
            binding.shimmer
        )

        for (view in visibilityViews) {
            view.visibility = VISIBLE
        }
        // The shimmer is shown by the loop above and then hidden again here, so it stays off until
        // the presenter turns loading on.
        binding.shimmer.visibility = INVISIBLE
        binding.errorLayout.root.visibility = INVISIBLE

        presenter.loadMerchantDetails(path.merchantAri)
    }

    /**
     * The Compose content is set on the shared landing-sheet view before that view is placed in a
     * new dialog.
     */
    private fun setUpInfoLandingPageBottomSheet(landingPageBottomSheetData: LandingPageBottomSheetResponse.PromotionalLandingPageBottomSheet) {
        landingPageBottomSheetBinding.composeContainer.setContent {
            affirmThemeProvider.dispatch {
                LandingPageBottomSheetContent(this@MerchantDetailsPage, landingPageBottomSheetData)
            }
        }
        BottomSheetDialog(context).apply {
            setCancelable(true)
            setContentView(merchantDetailsBottomSheetLandingPage)
            // Expanding on show opens the sheet at full height instead of stopping at the peek
            // height.
            setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
            // Set background of bottom sheet as transparent
            window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(ColorR.color.transparent)
            this@MerchantDetailsPage.landingPageBottomSheetDialog = this
            show()
        }
    }

    /**
     * Records the index in the adapter's loadedPositions and redraws every row with a full
     * notifyDataSetChanged.
     */
    fun hideModule(index: Int) {
        merchantDetailsAdapter.loadedPositions.add(index)
        merchantDetailsAdapter.notifyDataSetChanged()
    }

    /**
     * The dialog host's dismiss reopens the merchant sheet instead of closing anything.
     */
    override fun dismiss() = showMerchantDetailsSheet()

    /**
     * The dialog is created once and then kept; later calls only show it again if it is hidden.
     * This means merchantDetailsBottomSheet is never given to a second dialog.
     */
    fun showMerchantDetailsSheet() {
        val dialog = merchantDetailsBottomSheetDialog
        if (dialog != null) {
            if (!dialog.isShowing) {
                dialog.show()
            }
            return
        }
        BottomSheetDialog(context).apply {
            this.setCancelable(true)
            this.setContentView(merchantDetailsBottomSheet)
            this.setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
            // Set background of bottom sheet as transparent
            this.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(ColorR.color.transparent)
            merchantDetailsBottomSheetDialog = this
            this.show()
        }
    }

    /**
     * Each call inflates a new pay-in-store view and dialog, and the dialog field keeps only the
     * latest one.
     */
    private fun setUpPayInStorePageBottomSheet(actionBottomSheetData: Action.ActionBottomSheet.ActionBottomSheetData) {
        val payInStoreBottomSheetBinding = with(bottomSheetBinder) {
            PayInStoreBottomSheetBinding.inflate(LayoutInflater.from(context), this@MerchantDetailsPage, false)
        }
        merchantDetailsBottomSheetPayInStore = payInStoreBottomSheetBinding.root
        payInStoreBottomSheetBinding.buttonLayout.setContent {
            affirmThemeProvider.dispatch {
                PayInStoreBottomSheetContent(this@MerchantDetailsPage, actionBottomSheetData)
            }
        }
        BottomSheetDialog(context).apply {
            this.setCancelable(true)
            this.setContentView(merchantDetailsBottomSheetPayInStore)
            this.setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
            // Set background of bottom sheet as transparent
            this.window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(ColorR.color.transparent)
            this@MerchantDetailsPage.payInStoreBottomSheetDialog = this
            show()
        }
    }

    /**
     * The card is bound with this page as its listener for the card's interactions.
     */
    override fun setDetailCardDataV3(detailCardV3Data: MerchantDataV2.DetailCardV3Data) {
        binding.topSection.aprView.root.bindDetailCard(detailCardV3Data, this)
    }

    override fun setDetailCardV3Loading(isLoading: Boolean) {
        binding.topSection.aprView.root.setDetailCardV3Loading(isLoading)
    }

    /**
     * The load is queued asynchronously on the shared Coil loader and draws straight into the top
     * background.
     */
    override fun setHeroImage(heroImageUrl: String) {
        val transformedUrl = buildOptimizedUrl(heroImageUrl, width = screenWidth)
        val imageRequest = ImageRequest.Builder(context)
            .apply {
                data(transformedUrl)
                target(binding.topSection.topBackground)

                // Timing listeners are attached only for requests the sampler selects. A success
                // records completion, while a cancel or an error only ends tracking.
                if (coilBenchmarkSampler.shouldSample(TopSectionStandardName::class.java)) {
                    listener(
                        onStart = { _ ->
                            performanceTracker.beginTracking(TopSectionStandardName())
                        },
                        onSuccess = { _, _ ->
                            performanceTracker.recordCompletion(TopSectionStandardName(), true)
                        },
                        onCancel = { _ ->
                            performanceTracker.endTracking(TopSectionStandardName())
                        },
                        onError = { _, _ ->
                            performanceTracker.endTracking(TopSectionStandardName())
                        }
                    )
                }
            }
            .build()

        imageLoader.enqueue(imageRequest)
    }

    /**
     * This also makes the card visible again after showShimmer has hidden it.
     */
    override fun setMerchantName(merchantName: String) {
        binding.topSection.aprView.root.apply {
            visibility = VISIBLE
            setDetailCardTitle(merchantName)
        }
    }

    /**
     * Only one of the two offer layouts reaches the adapter, compared by layoutName. For example,
     * with the gate on, [A, FINANCING_OFFERS, MERCHANT_DETAIL_OFFERS] becomes [A,
     * FINANCING_OFFERS]; with it off, it becomes [A, MERCHANT_DETAIL_OFFERS].
     */
    override fun setModulesV2(modules: List<MerchantDetailsV2Module>) {
        val filteredModules = if (experimentation.isFeatureOn(ExclusiveOffersFeatureGate.INSTANCE)) {
            modules.filter {
                it.layout != MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.MERCHANT_DETAIL_OFFERS.layoutName
            }
        } else {
            modules.filter {
                it.layout != MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.FINANCING_OFFERS.layoutName
            }
        }
        merchantDetailsAdapter.setModules(filteredModules)
    }

    /**
     * Replaces the module at index with a copy that carries the new data, then redraws all rows.
     * index must be inside the adapter's current module list, or the indexed access throws.
     */
    fun updateModule(index: Int, data: MerchantDataV2) {
        val modules = merchantDetailsAdapter.modules
        modules[index] = modules[index].copy(data)
        merchantDetailsAdapter.notifyDataSetChanged()
    }

    /**
     * Public entry point from the presenter; it forwards to the private builder.
     */
    override fun setUpLandingPageBottomSheet(landingPageBottomSheetData: LandingPageBottomSheetResponse.PromotionalLandingPageBottomSheet) {
        setUpInfoLandingPageBottomSheet(landingPageBottomSheetData)
    }

    /**
     * Public entry point from the presenter; it forwards to the private builder.
     */
    override fun setUpPayInStoreBottomSheet(data: Action.ActionBottomSheet.ActionBottomSheetData) {
        setUpPayInStorePageBottomSheet(data)
    }

    /**
     * The tap's own interaction event is tracked only when tracking data is present. After that, a
     * fixed info event is always tracked and the education path is appended to the navigation
     * stack.
     */
    override fun showDisclosure(disclosures: DisclosureInfo, data: TrackingData?) {
        val interaction = data?.interaction
        if (interaction != null) {
            presenter.trackShopEvent(interaction.eventName, interaction.shopData)
        }
        presenter.trackingGateway.trackEvent("MibeRaInfo", merchantAri = presenter.merchantAri)
        navigate(mileZaEduPathProvider.createPath(), NavigationMode.APPEND)
    }

    /**
     * Only records the tap with the path's tracking context; nothing is opened.
     */
    override fun showOffer(offer: MerchantDataV2.OffersListItem) {
        presenter.merchantDetailsTracker.trackElementTap(
            offer.trackerV3.interaction,
            offer.trackerV3.interactionMetadata,
            presenter.path.trackingContext
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException when the deal has no tracking data, before
     * anything is tracked. Otherwise the action data and the event are tracked first, and then the
     * presenter handles the deal's action.
     */
    override fun showDeal(offer: TruncatedIconDetailItem) {
        val trackingData = requireNotNull(offer.trackingData)
        presenter.trackActionData(trackingData, presenter.path.shopOriginInfo.moduleName, null)
        presenter.trackingGateway.trackEvent("DealsShopOnline", merchantAri = presenter.merchantAri)
        presenter.handleAction(offer.action, null, false, offer.trackerV3)
    }

    /**
     * Logs the event, tracks the view-all event against the merchant page with the referral area,
     * appends the offers page carrying the merchant's URL, ARI, deals, credit info and shop
     * origin, and finally tracks ViewAllDeals.
     */
    override fun showDeals(offers: List<TruncatedIconDetailItem>) {
        presenter.trackingGateway.logEvent(AnalyticsEvent2.MDP_VIEW_ALL_OFFERS)
        val presenterPath = presenter.path
        val viewAllPage = AnalyticsPages.merchantDetails.withArea(presenterPath.referralProductArea)
        presenter.trackingGateway.trackEvent("mdp_shopping_deals_view_all", page = viewAllPage)
        presenter.page.navigate(
            MerchantDetailsOffersPath(
                presenter.merchantLandingUrl,
                presenter.merchantAri,
                offers,
                presenter.creditInfo,
                presenterPath.shopOriginInfo
            ),
            NavigationMode.APPEND
        )
        presenter.trackingGateway.trackEvent("ViewAllDeals", merchantAri = presenter.merchantAri)
    }

    /**
     * The four listed statuses (has credit, virtual card, declined, overdue) log the installment
     * through the shop-action handler. The other three listed statuses continue the presenter's
     * credit flow.
     */
    override fun onEmpty() {
        when (presenter.creditInfo.financialCreditStatus) {
            FinancialCreditStatus.HAS_CREDIT,
            FinancialCreditStatus.HAS_VIRTUAL_CARD,
            FinancialCreditStatus.IS_DECLINED,
            FinancialCreditStatus.IS_OVERDUE -> presenter.shopActionClickHandler.logInstallment(presenter.creditInfo)
            FinancialCreditStatus.NEEDS_CREDIT_REFRESH,
            FinancialCreditStatus.NO_CREDIT,
            FinancialCreditStatus.NEEDS_MORE_INFO -> presenter.onContinue()
        }
    }

    /**
     * An activated incentive runs the second shop action item with its tracking. getOrNull makes a
     * null list, or one with fewer than two items, do nothing. An inactive incentive opens its
     * promo detail page instead.
     */
    override fun showIncentive(incentive: GardaRoIncentiveResponse) {
        presenter.trackingGateway.trackEvent("incentive_reminder_mdp_card_tapped")
        if (incentive.isActivated) {
            val item = presenter.shopActionItems?.items?.getOrNull(1)
            if (item != null) {
                presenter.handleAction(item.action, item.trackingData, true, item.trackerV3)
            }
        } else {
            val incentivePath = presenter.gardaRoPathProvider.detailPathWithActions(
                IncentiveSource(IncentiveSurface.MERCHANT_DETAILS, presenter.merchantAri),
                incentive.promoId,
                presenter.shopActionItems,
                null
            )
            presenter.page.navigate(incentivePath, NavigationMode.APPEND)
        }
    }

    /**
     * Leaves the page through the same back navigation as the back button.
     */
    override fun onDismiss() {
        presenter.page.navigate(null, NavigationMode.GO_BACK)
    }

    /**
     * Opens the ranked incentives list with the MDP source, passing the current shop action items
     * along.
     */
    override fun onIncentiveClicked() {
        presenter.trackingGateway.trackEvent("incentive_reminder_view_all_tapped_mdp")
        val offersPath = presenter.gardaRoPathProvider.offersPath(
            GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_MDP,
            IncentiveSurface.MERCHANT_DETAILS,
            presenter.merchantAri,
            presenter.shopActionItems
        )
        presenter.page.navigate(offersPath, NavigationMode.APPEND)
    }

    /**
     * Records the impression first. Each call then adds another ComposeView holding the dialog on
     * top of the root layout.
     */
    fun showPhysicalCardDialog(launchAffirmCardCheckout: () -> Unit, launchPosCheckout: () -> Unit) {
        trackingGateway.trackImpression("physical_card_ask_window")
        val dialogData = PhysicalCardDialogData(
            launchAffirmCardCheckout,
            launchPosCheckout,
            context.getString(R.string.walmart_dialog_title),
            context.getString(R.string.walmart_dialog_body),
            context.getString(R.string.walmart_dialog_have_physical_card),
            context.getString(R.string.walmart_pay_a_different_way)
        )
        val root = binding.root
        root.addView(
            ComposeView(root.context).apply {
                setContent {
                    PhysicalCardDialog(this@MerchantDetailsPage, dialogData)
                }
            }
        )
    }

    /**
     * h is added to the current top margin on every call, so calls build on each other: two calls
     * with h = 24 move the bar down by 48. The app bar's parent must be a CollapsingToolbarLayout,
     * or the cast throws.
     */
    override fun onChanged(h: Int, isFullyExpanded: Boolean) {
        val params = binding.appBar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.setMargins(params.leftMargin, params.topMargin + h, params.rightMargin, params.bottomMargin)
        binding.appBar.layoutParams = params
    }

    /**
     * Does nothing when the path hides shop actions. With both buttons it shows them as a pair;
     * with one it shows a single button. With neither, the area becomes visible but its content is
     * left unchanged.
     */
    fun bindActionButtons(primaryButton: ShopActionItem?, secondaryButton: ShopActionItem?) {
        if (path.shouldHideShopActions) return
        binding.buttonLayout.visibility = VISIBLE
        if (primaryButton != null && secondaryButton != null) {
            binding.buttonLayout.setContent {
                affirmThemeProvider.dispatch {
                    ShopActionButtons(primaryButton, secondaryButton, this@MerchantDetailsPage)
                }
            }
        } else {
            val button = primaryButton ?: secondaryButton
            if (button != null) {
                binding.buttonLayout.setContent {
                    affirmThemeProvider.dispatch {
                        ShopActionButton(button, this@MerchantDetailsPage)
                    }
                }
            }
        }
    }
}

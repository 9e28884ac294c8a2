/*
 * Shows a module's logo tiles in a two-column grid below a collapsing hero header, and wires
 * clicks to tracking and shopping actions. The page reads its ItemLogoHeroViewAllPath from the
 * Flow context and lazily builds the presenter from that path's moduleId, creditInfo and
 * shopOriginInfo. On attach it sets up the grid, back button and app-bar listener, then stores
 * itself as presenter.page and loads module details on presenter.ioScheduler. The results are
 * handed to the presenter on presenter.uiScheduler. The subscription lives in
 * presenter.disposables, which onDetachedFromWindow clears, so a detached page gets no further
 * results.
 */
package com.eldarix.feed.itemLogoHeroViewAll

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import databinding.ItemLogoHeroViewAllPageBinding
import app.ui.spacing.GridSpacingItemDecoration
import app.bottomsheet.BottomSheetBuilder
import dialogs.DialogManager
import app.bottomsheet.DialogOption2
import app.bottomsheet.OptionType
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import flow.Flow
import app.tabs.HomePathProvider
import app.ui.ErrorHost
import app.ui.FlowHost
import coil.ImageLoader
import app.shopping.actions2.ShoppingActionLogger
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllHeaderViewModel
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllTileViewModel
import com.squareup.leakcanary.RefWatcher
import app.dialogs.FenviRixDialogHost
import navigation3.NavigationHost
import navigation3.NavigationMode as ShowMode
import app.browser.PageName
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.guarantee.decline.JaldelinView
import coil.request.ImageRequest
import app.resources8.DrawableResIds
import app.resources8.StringIds
import app.shopping.actions2.ShoppingScreenFactory as ShoppingActionClickHandlerFactory
import app.resources4.ResourceIds as AttrIds
import app.resources4.Dimens
import tracking.TrackingGateway
import app.core.dpToPx
import app.capture.ContextUtils.getThemeDrawableFromAttr
import id.Fastly

import io.reactivex.rxjava3.kotlin.addTo

import kotlin.math.absoluteValue
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Page for the item logo hero view all page.
 */
class ItemLogoHeroViewAllPage(
    context: Context,
    attrs: AttributeSet?,
    private val shopActionClickHandlerFactory: ShoppingActionClickHandlerFactory,
    private val imageLoader: ImageLoader,
    private val presenterFactory: ItemLogoHeroViewAllPresenter.Factory,
    private val refWatcher: RefWatcher,
    override val homePathProvider: HomePathProvider,
    override val trackingGateway: TrackingGateway,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    val experimentation: ExperimentRegistry
) : LoadingLayout(
    context, attrs
),
    ItemLogoHeroViewAllPresenter.View,
    ItemLogoHeroAdapter.Callback,
    FlowHost,
    ErrorHost,
    JaldelinView,
    FenviRixDialogHost {

    /**
     * The !! throws if the context carries no ItemLogoHeroViewAllPath key. createPresenter reads
     * this path, so the key must be present before the presenter is first touched.
     */
    private val path: ItemLogoHeroViewAllPath by lazy(LazyThreadSafetyMode.NONE) {
        Flow.getKey<ItemLogoHeroViewAllPath>(context)!!
    }

    /**
     * Returns the same lazy presenter instance, so decline callbacks and page callbacks share one
     * presenter.
     */
    override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
        get() = presenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ItemLogoHeroViewAllPageBinding.bind(this)
    }

    /**
     * Created on first access, by either onAttachedToWindow or a click handler.
     * LazyThreadSafetyMode.NONE assumes every access comes from the UI thread.
     */
    private val presenter: ItemLogoHeroViewAllPresenter by lazy(LazyThreadSafetyMode.NONE) {
        createPresenter()
    }

    /**
     * Starts false, so the dark arrow applies by default. ObservableProperty runs afterChange on
     * every assignment, even when the value is unchanged, so each app-bar offset event resets the
     * icon.
     */
    private var showLightBackIcon by ShowLightBackIconProperty()

    private inner class ShowLightBackIconProperty : ObservableProperty<Boolean>(false) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean
        ) {
            // A light arrow is used once the header has mostly collapsed; otherwise the dark arrow
            // shows over the hero image.
            if (newValue) {
                binding.backButton.setImageResource(DrawableResIds.round_back_arrow_light)
            } else {
                binding.backButton.setImageResource(DrawableResIds.round_back_arrow_dark)
            }
        }
    }

    override val viewGroup: ViewGroup
        get() = this

    /**
     * Sets the header of the item logo hero view all page.
     */
    override fun setHeader(headerViewModel: ItemLogoHeroViewAllHeaderViewModel) {
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Keeps the hero at an 8:13 aspect ratio of the screen width. For example, width 1080
        // gives 1080 / 13 * 8 ≈ 664.6, truncated to 664 px.
        binding.header.heroImage.layoutParams.height = (screenWidth.toDouble() / 13 * 8).toInt()

        // With no background URL, no image request is made and the hero keeps whatever it already
        // shows.
        headerViewModel.headerBackgroundImageUrl?.let { backgroundImageUrl ->
            val heroUrl = Fastly().buildUrl(
                backgroundImageUrl,
                screenWidth,
                null
            )
            // The image is requested at the full screen width, and the request loads
            // asynchronously straight into the hero ImageView.
            val requestBuilder = ImageRequest.Builder(context)
            requestBuilder.data(heroUrl)
            requestBuilder.target(binding.header.heroImage)
            val request = requestBuilder.build()
            imageLoader.enqueue(request)
        }

        binding.header.heroText.heroTitle.text = headerViewModel.title
        // The same title feeds both the expanded hero and the toolbar title that fades in on
        // collapse.
        binding.collapsedTitle.text = headerViewModel.title
        val heroSubtitleText = headerViewModel.subtitle
        // The subtitle is only made visible when it has text; a null or blank value leaves its
        // existing visibility untouched.
        if (!heroSubtitleText.isNullOrBlank()) {
            binding.header.heroText.heroSubtitle.text = heroSubtitleText
            binding.header.heroText.heroSubtitle.visibility = VISIBLE
        }
        binding.header.heroText.heroScrim.visibility = VISIBLE
    }

    /**
     * Sets the items of the item logo hero view all page.
     */
    fun setItems(items: ArrayList<ItemLogoHeroViewAllTileViewModel>) {
        // Replaces the adapter's list in place and redraws every row, since no per-item diff is
        // computed.
        itemsAdapter.items.clear()
        itemsAdapter.items.addAll(items)
        itemsAdapter.notifyDataSetChanged()
    }

    /**
     * Opens a bottom sheet showing the disclosure text, an info icon and a single positive "got
     * it" option. The page itself is passed as the host.
     */
    override fun onLinkClick(disclosureText: String) {
        val bottomSheet = BottomSheetBuilder(context, this, null)
        bottomSheet.iconDrawable = getThemeDrawableFromAttr(context, AttrIds.icon_circle_info, AttrIds.icon_content_accent_theme)
        bottomSheet.iconBottomMargin = Dimens.screen_vertical_margin
        bottomSheet.bodyText = disclosureText
        bottomSheet.addOptions(
            DialogOption2(
                textRes = StringIds.got_it,
                type = OptionType.POSITIVE
            )
        )
        bottomSheet.build().show()
    }

    fun adjustForStatusBar(statusBarHeight: Int, isTransparent: Boolean) {
        val layoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds the status-bar height to the toolbar's existing top margin so it sits below the
        // status bar.
        layoutParams.topMargin += statusBarHeight
    }

    /**
     * Forwards to the presenter through obtainJaldelinPresenter.
     */
    fun onJaldelinClicked() {
        obtainJaldelinPresenter.onContinue()
    }

    private val itemsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemLogoHeroAdapter(this, imageLoader)
    }

    /**
     * Logs a tile click three or four ways, then delegates the tile's action to the presenter's
     * click handler.
     */
    override fun onItemClick(item: ItemLogoHeroViewAllTileViewModel) {
        val itemPath = presenter.path
        val shopOriginInfo = itemPath.shopOriginInfo
        // "position" is the tile's index within the grid, and "module"/"path" come from the path's
        // shop origin.
        val properties = mapOf(
            "shop_data" to item.tile.loggingData.interaction,
            "module" to shopOriginInfo.moduleId,
            "path" to shopOriginInfo.moduleName,
            "position" to item.tileIndex
        )
        val gateway = presenter.trackingGateway
        // The map's inferred value type differs from the Map<String, Any> that track takes, hence
        // the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        gateway.track(AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED, properties as Map<String, Any>)
        gateway.trackInteraction(
            "ia_merchant_tile",
            metadata = UserInteractsIaMerchantTileMetadata(shopOriginInfo.moduleName)
        )
        val entity = item.tile
        val userBehaviorTracking = entity.loggingData.userBehaviorTracking
        // The content-serving event is only sent when the tile carries userBehaviorTracking data.
        if (userBehaviorTracking != null) {
            gateway.track(
                AnalyticsEvent2.CONTENT_SERVING_USER_INTERACTION,
                mapOf("content_serving_data" to userBehaviorTracking)
            )
        }
        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            presenter.clickHandler,
            entity.action,
            entity.title,
            presenter.creditInfo,
            itemPath.shopOriginInfo,
            null, null, null, null, false, false, 0x3f0
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val logoHeroRecyclerView = binding.logoHeroRecyclerView
        // Layout manager and adapter are reassigned on every attach, but the adapter instance is
        // the same lazy one, so items survive a detach and reattach.
        logoHeroRecyclerView.layoutManager = GridLayoutManager(logoHeroRecyclerView.context, 2)
        logoHeroRecyclerView.adapter = itemsAdapter

        // Attach can happen more than once, and this check stops a second spacing decoration from
        // doubling the 8 dp gaps.
        if (logoHeroRecyclerView.itemDecorationCount == 0) {
            logoHeroRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    dpToPx(8f, logoHeroRecyclerView.context),
                    spanCount = 2
                )
            )
        }

        binding.backButton.setOnClickListener { goBack() }
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                onAppBarOffsetChanged(appBarLayout, offset)
            }
        )

        // Set before loading, so presenter callbacks and goBack can reach this page.
        presenter.page = this
        val detailsUrl = "api/marketplace/shop/v3/module/details/" + presenter.moduleId
        val ioScheduler = presenter.ioScheduler
        // Fetches the details for presenter.moduleId and maps the response through the presenter,
        // all off the main thread.
        val details = presenter.api.getRx(true, detailsUrl)
            .subscribeOn(ioScheduler)
            .flatMap { response -> presenter.mapDetails(response) }
        // onLoadStarted runs on subscribe and onLoadFinished on success, error or disposal. The
        // disposable is tied to presenter.disposables so detach cancels it.
        details.subscribeOn(ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe { presenter.onLoadStarted() }
            .doFinally { presenter.onLoadFinished() }
            .subscribe({ result -> presenter.onDetailsLoaded(result) }, { })
            .addTo(presenter.disposables)
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        // Clears pending loads first so the watcher, which expects this page to be collected, is
        // not kept waiting by a live subscription.
        refWatcher.watch(this, "Page")

        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * offset is zero when fully expanded and grows negative as the bar collapses. For example,
         * totalScrollRange 500 gives collapseOffset 450. At offset -475: collapseRatio is 475 /
         * 450 ≈ 1.06, header alpha ≈ -0.06, expandRatio is (475 - 450) / 50 = 0.5, and the light
         * icon shows.
         */
        private fun ItemLogoHeroViewAllPage.onAppBarOffsetChanged(appbarLayout: AppBarLayout, offset: Int) {
            val collapseOffset = appbarLayout.totalScrollRange * 0.9f
            val collapseRatio = offset.absoluteValue / collapseOffset
            // This ratio only passes zero in the last 10% of scrolling, so the collapsed title
            // begins to appear as the header finishes fading.
            val expandRatio = (offset.absoluteValue - collapseOffset) / (appbarLayout.totalScrollRange - collapseOffset)
            binding.collapsedTitle.alpha = expandRatio
            binding.header.headerLayout.alpha = 1 - collapseRatio
            showLightBackIcon = offset.absoluteValue > collapseOffset
        }

        /**
         * Builds the presenter from the resolved path, with a click handler created for this page
         * under ITEM_LOGO_HERO_VIEW_ALL_PAGE.
         */
        private fun ItemLogoHeroViewAllPage.createPresenter(): ItemLogoHeroViewAllPresenter =
            presenterFactory.create(
                this@createPresenter.path.moduleId,
                this@createPresenter.path,
                this@createPresenter.path.creditInfo,
                this@createPresenter.shopActionClickHandlerFactory.create(
                    this,
                    PageName.ITEM_LOGO_HERO_VIEW_ALL_PAGE,
                    null
                ),
                this@createPresenter.homePathProvider
            )

        /**
         * Navigates back through presenter.page, which onAttachedToWindow sets to this page.
         */
        private fun ItemLogoHeroViewAllPage.goBack() =
            this@goBack.presenter.page.navigateWithUpdate(null, ShowMode.GO_BACK)
    }
}

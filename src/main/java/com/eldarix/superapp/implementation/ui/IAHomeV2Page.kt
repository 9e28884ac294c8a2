/*
 * Hosts the home tab as a Compose view: it draws the home feed held by a lazily built presenter
 * and passes user actions back to it. The presenter is created on first use from the navigation
 * path's feed cache, the shared event handler and the click handlers. Attaching to the window
 * hands the presenter this page, binds its caches and subscribes it to page events. Detaching
 * clears every subscription collected so far. Content() picks an error, loading or module layout
 * from the presenter's feed state and adds bottom sheets, a pull-to-refresh indicator and bottom
 * overlays on top. The scroll position survives recreation through the saved-state bundle.
 */
package com.eldarix.superapp.implementation.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import activation.AnimationState as GardaRoAnimationState
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import app.shop.merchant.Section2 as ShopSectionUI
import com.eldarix.superapp.api.models.SuperAppActionHandler
import com.eldarix.superapp.implementation.R
import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import permissions.ActivityResult
import analytics.events5.AnalyticsEvent2
import chatbot.ChatbotConfiguration
import app.chatbot.exit.ChatbotHost as ChatbotPage
import settings.confirmation.ConfirmationPathProvider
import databinding.IaHomeV2PageBinding
import pelvofen.PelvoFenOnboardingTooltip
import theme.LocalColors as LocalAffirmColors
import theme.LocalSpacing as LocalAffirmSpacing
import theme.TextStyleLocal as LocalAffirmTypography
import app.bottomsheet.DialogCallbacks as DialogManager
import app.rx.subjects.EventRelay as EventBus
import app.featureflags2.ExperimentRegistry as Experimentation
import app.featureflags2.isFeatureOn
import navigation3.NavigationHost
import navigation3.NavigationMode
import homeanalytics.HomePageAnalytics
import app.lazy.ProductArea2 as HomeCacheKey
import homeexperiments.FullScreenTakeoverExperiment
import homeexperiments.TopAlignedHomeFeedExperiment
import homefeed.HomeFeedLayout
import homeloading.HomeFeedLoadingSkeleton
import homeloading.ShopSectionLoadingSkeleton
import app.tabs.HomePathProvider as IAHomePathProvider
import homeprompts.SelmeMexBottomSheet
import homeprompts.AlveVioBottomSheet
import app.notifications.api.HomeFeedCacheOwner
import flow.FlowNavigationProvider
import app.tabs.PageDelegate as HomeTabDelegate
import app.tabs.TabPage as HomeTabPage
import app.tabs.TabPageView
import app.incentives.ui.LoanReminder
import com.squareup.leakcanary.RefWatcher
import app.analytics.eliza.LiveChatManager as LiveChatCoordinator
import homeexperiments.MapSearchAnimationExperiment
import homeexperiments.MapSearchEntryPointExperiment
import norrafen.NorraFen
import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import app.installment.action.SupportHost as NavigationActionPage
import notificationcenter.NotificationCenterHeader
import app.ui.ErrorHost as ErrorHandlingPage
import app.ui.LoadingView as LoadingPage
import app.ui.FlowHost as NavigationPage
import app.dialogs.VcnDialogHost as SnackBarPage
import app.guarantee.decline.JaldelinView as ViewGroupPage
import paths.PageOptions
import alerts.PaywallLauncher as LinkBankAccountUseCase
import alerts.LorvaTorLauncher as OnboardingPlaidHelper
import app.dialogs.FenviRixDialogHost as ObtainJaldelinPage
import app.landing.service.LandingPageService as PromotionsPlatform
import app.landing.service.PromotionContext
import app.landing.service.PageContainerType
import app.landing.service.DisplayOrigin
import app.ui.ViewCoroutineScopes.getCoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import events.UiEventHandler
import app.lifecycle.Startable
import mileza.MileZaEduPathProvider
import app.feed.action.ShopOriginInfo as MerchantSectionInfo
import app.feed.action.ShopAction
import app.feed.action.MerchantUi as ShopMerchant
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.shopping.actions2.ShoppingScreenListener as ShopActionPage
import app.feed.metadata.MarketplaceMetadataMapper.toMarketplaceEntityMetadata
import app.browser.PageName as ShopActionSource
import analytics.CombinedAnalyticsTracker as SectionsTrackingGateway
import app.capture.findActivity
import app.capture.applySystemBarsStyle
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import analytics.CombinedAnalyticsTracker as TrackingGateway
import app.chatbot.exit.DialogHost as VcnDialogPage
import app.dialogs.PaymentConfirmationHost as VcnErrorPage

/**
 * Fills many page roles at once: the view-group, snack-bar parent and chatbot roles return this
 * view or its container, and both presenter roles return the one shared presenter.
 */
@OptIn(ExperimentalMaterialApi::class)
class IAHomeV2Page(
  context: Context,
  attributeSet: AttributeSet?,
  private val presenterFactory: IAHomeFeedPresenter.IAHomeFeedPresenterFactory,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  override val confirmationPathProvider: ConfirmationPathProvider,
  override val experimentation: Experimentation,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  override val homePathProvider: IAHomePathProvider,
  private val superAppActionHandlerFactory: SuperAppActionHandler.Factory,
  private val sectionsTrackingGateway: SectionsTrackingGateway,
  private val onboardingPlaidHelper: OnboardingPlaidHelper,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val promotionsPlatform: PromotionsPlatform,
  private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
  private val linkBankAccountUseCase: LinkBankAccountUseCase,
  override val liveChatCoordinator: LiveChatCoordinator,
  override val activityResultEventBus: EventBus<ActivityResult>,
  private val activity: Activity,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
  private val chatbotConfiguration: ChatbotConfiguration,
) : AbstractComposeView(context, attributeSet), LoadingPage,
  ShopActionPage,
  SnackBarPage,
  ViewGroupPage,
  NavigationPage,
  ObtainJaldelinPage,
  VcnErrorPage,
  HomeTabPage,
  TabPageView,
  ErrorHandlingPage,
  VcnDialogPage,
  NavigationActionPage,
  ChatbotPage,
  Startable {

  // Shared with the chatbot role through disposableForChatbot and cleared on detach. RxJava's
  // clear() disposes what it holds but leaves the container usable, so subscriptions can be added
  // again after a reattach.
  val disposableContainer = CompositeDisposable()
  // Must be assigned by the tab host before anything reads it; reading it earlier throws
  // UninitializedPropertyAccessException.
  override lateinit var delegate: HomeTabDelegate

  // Binds the layout to this view itself. With LazyThreadSafetyMode.NONE the first access has to
  // happen on the main thread.
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    IaHomeV2PageBinding.bind(this)
  }

  // The navigation path current for this context must be a HomeFeedCacheOwner, or this cast throws
  // when the presenter is first built.
  private val path by lazy(LazyThreadSafetyMode.NONE) {
    FlowNavigationProvider.currentPath(context) as HomeFeedCacheOwner
  }

  // Handed to the presenter factory, and the notification header pushes its icon click and seen
  // events into it.
  val events = UiEventHandler<SuperAppUiEvent>()

  // Holds the top window inset in pixels, and HomeBackgroundContainer converts it to dp for the
  // header's top padding. It is Compose state, so each onWindowInsetsChanged call recomposes the
  // header; at density 2.0 an inset of 96 becomes 48.dp.
  var screenState by mutableIntStateOf(0)
    private set

  // Created once with this view's coroutine scope, and shared by the presenter and every promotion
  // component built below.
  private val navigationActionClickHandler by lazy {
    navigationActionClickHandlerFactory.create(getCoroutineScope(this), this)
  }

  // Built by whichever entry point touches it first (attach, tab selection, content or a
  // callback). Building it creates the shop and super-app handlers and resolves path, so the
  // presenter and this page always share the same handlers and cache owner.
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    val shopActionClickHandler =
      shopActionClickHandlerFactory.create(this, ShopActionSource.HOME_PAGE, HomePageAnalytics.ENTRY_POINT)
    val superAppActionHandler = superAppActionHandlerFactory.create(this)
    presenterFactory.create(shopActionClickHandler, path, events, superAppActionHandler, navigationActionClickHandler)
  }

  // A getter, so every read asks the promotions platform for a fresh carousel component. Callers
  // store the result in promotionUiComponent at attach, on tab selection and on retry.
  private val promotionUiComponentOrNull: ComposableLambda?
    get() =
      PromotionsPlatform.LandingPageServiceDefaults.withDefaults(
        promotionsPlatform,
        PromotionContext(
          HomePageAnalytics.PAGE.name,
          PageContainerType.Carousel,
          displayOrigin = DisplayOrigin.home_tab,
        ),
        navigationActionClickHandler,
        null,
        null,
        48,
      ) as ComposableLambda

  // Seeds rememberScrollState in HomeFeedContent and is written back on every scroll change. It is
  // saved under "scroll" so the position outlives recreation.
  var scrollPosition: Int = 0

  // Saved and restored under "header_scroll" together with scrollPosition.
  var headerScrollPosition: Int = 0

  // The carousel drawn above the home modules when it is non-null; HomeModulesContent invokes it.
  var promotionUiComponent: ComposableLambda? = null

  /** The gift balance card of the feed's card stack; nothing sets one, so none is drawn. */
  var giftBalanceDisplay: (@Composable (Modifier) -> Unit)? = null

  override val activityForChatbot: Activity
    get() = activity

  override val disposableForChatbot: CompositeDisposable
    get() = disposableContainer

  override val obtainJaldelinPresenter
    get() = presenter

  override val vcnHandlerPresenter
    get() = presenter

  override val snackBarParent: ViewGroup
    get() = this

  override val viewGroup: ViewGroup
    get() = this

  override fun setLoading(isLoading: Boolean) {
    showLoading(isLoading)
  }

  // Both loading setters end in showLoading, so either one may be used by callers.
  override fun setLoadingVisible(visible: Boolean) {
    setLoading(visible)
  }

  // Each selection logs the impression and page view, refreshes the promotion component and
  // requests ranked incentives for the home source. The incentives result is handled on the main
  // scheduler, and the subscription goes into presenter.disposables so a detach cancels it.
  override fun setTabSelected(shownBefore: Boolean) {
    val homePresenter = presenter
    homePresenter.trackingGateway.track(AnalyticsEvent2.IA_HOME_PAGE_IMPRESSION)
    homePresenter.trackingGateway.trackPage(HomePageAnalytics.PAGE)
    homePresenter.disposables += homePresenter.rankedIncentives(
      GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_HOME,
    ).observeOn(homePresenter.mainScheduler).subscribeBy(onSuccess = { homePresenter.onRankedIncentivesLoaded(it) })
    promotionUiComponent = promotionUiComponentOrNull
  }

  // The tabbed home starts the selected tab page each time it is shown, so the feed is read again
  // (from the path's cache while it is fresh).
  override fun start2() = onPageReappeared()

  // A holiday-hero feed first restyles the system bars. Then the feed is fetched on the IO
  // scheduler. Emissions are ignored here, and the subscription is kept in presenter.disposables
  // so detaching cancels an unfinished fetch.
  fun onPageReappeared() {
    if (showsHolidayHero(presenter.feedState.value)) {
      applySystemBarsStyle(context.findActivity() ?: context, false, true)
    }
    val homePresenter = presenter
    val disposable = homePresenter.fetchFeed(false)
      .subscribeOn(homePresenter.ioScheduler)
      .observeOn(homePresenter.mainScheduler)
      .subscribe {}
    homePresenter.disposables.add(disposable)
  }

  override val theme: PageOptions.StatusBarMode
    get() = PageOptions.StatusBarMode.LIGHT

  // Storing the inset in screenState is what moves the header below the status bar.
  fun onWindowInsetsChanged(topInset: Int, animate: Boolean) {
    screenState = topInset
    binding.container.setPadding(
      binding.container.paddingLeft,
      binding.container.paddingTop,
      binding.container.paddingRight,
      binding.container.paddingBottom,
    )
  }

  fun startJaldelin() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  fun showMileZaEdu() {
    navigateTo(mileZaEduPathProvider.createPath(), NavigationMode.APPEND)
  }

  // presenter.page is set before any subscription starts, so presenter callbacks that navigate
  // through page (see onMapSearchClicked) have a target. Every HomeCacheKey entry is bound to the
  // same feed cache repository. Page events are subscribed on the IO scheduler and delivered on
  // the main one.
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    promotionUiComponent = promotionUiComponentOrNull
    val homePresenter = presenter
    homePresenter.page = this
    for (cacheKey in HomeCacheKey.entries) {
      homePresenter.cacheRegistry.bind(cacheKey, homePresenter.feedDataStateCacheRepository)
    }
    // Every page event goes to onPageEvent right away.
    val pageEvents = homePresenter.events.observable
    homePresenter.disposables += pageEvents
      .subscribeOn(homePresenter.ioScheduler)
      .observeOn(homePresenter.mainScheduler)
      .subscribeBy(onNext = { homePresenter.onPageEvent(it) })
    // The home page's trace ends once the page is attached.
    homePresenter.performanceTracker.endTracking(AnalyticsEvent2.IA_HOME_PAGE_IMPRESSION)
  }

  // Clears both disposable containers first, so that no pending fetch, incentive or event callback
  // reaches a detached view. Then LeakCanary's watcher is handed this view, so a reference kept to
  // it after detach gets reported.
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    disposableContainer.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  // Reads the Bundle written by onSaveInstanceState; a missing int key reads as 0. On API 33 and
  // later the typed getParcelable is tried, with the untyped one as a fallback if it throws. Any
  // state that is not a Bundle goes to the superclass unchanged.
  override fun onRestoreInstanceState(parcelable: Parcelable?) {
    if (parcelable is Bundle) {
      scrollPosition = parcelable.getInt("scroll")
      headerScrollPosition = parcelable.getInt("header_scroll")
      val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
          parcelable.getParcelable("superState", Parcelable::class.java)
        } catch (e: Exception) {
          parcelable.getParcelable("superState")
        }
      } else {
        parcelable.getParcelable("superState")
      }
      super.onRestoreInstanceState(state)
    } else {
      super.onRestoreInstanceState(parcelable)
    }
  }

  // Wraps the superclass state with both scroll offsets. The keys have to match the ones read in
  // onRestoreInstanceState.
  override fun onSaveInstanceState(): Parcelable {
    return bundleOf(
      "superState" to super.onSaveInstanceState(),
      "scroll" to scrollPosition,
      "header_scroll" to headerScrollPosition,
    )
  }

  // True only for a Modules feed with showHolidayHero set; loading and error feeds never show the
  // hero.
  private fun showsHolidayHero(feed: HomeFeed): Boolean {
    return feed is HomeFeed.Modules && feed.showHolidayHero
  }

  // Reached from both the modules layout and the error layout. Besides reloading the feed, it
  // refreshes the promotion component so a failed carousel gets another try.
  private fun retry() {
    trackingGateway.trackInteraction("feed_error_retry", HomePageAnalytics.PAGE)
    promotionUiComponent = promotionUiComponentOrNull
    presenter.loadFeed(true)
  }

  // Sets the seen count straight to 5, the same ceiling onMapSearchIconShown counts up to.
  // Navigation goes through presenter.page, which is only set in onAttachedToWindow.
  private fun onMapSearchClicked() {
    val homePresenter = presenter
    homePresenter.homePreferences.setTimesSeenMapSearchAnimation(5)
    homePresenter.trackingGateway.trackInteraction("map_search_icon", HomePageAnalytics.PAGE)
    val locationSearchPath = homePresenter.locationSearchPath()
    homePresenter.page.navigateTo(locationSearchPath, NavigationMode.APPEND)
  }

  // The seen count rises only while the animation experiment is on, and it is capped: 2 becomes 3,
  // while 5 stays 5. The impression and updateMapSearchAnimation run in every case.
  private fun onMapSearchIconShown() {
    val homePresenter = presenter
    if (homePresenter.experimentation.isFeatureOn(MapSearchAnimationExperiment)) {
      val preferences = homePresenter.homePreferences
      preferences.setTimesSeenMapSearchAnimation(minOf(preferences.timesSeenMapSearchAnimation + 1, 5))
    }
    homePresenter.trackingGateway.trackImpression("map_search_icon", HomePageAnalytics.PAGE)
    homePresenter.updateMapSearchAnimation()
  }

  // Preconditions: section must be a NorraFenSection with sectionData set, and module must be
  // Loaded with ShopModuleData whose installmentInfo is non-null. Otherwise a cast or !! throws.
  // ShopSection only calls this under those conditions.
  private fun onMerchantClicked(
    section: ShopSectionUI,
    sectionIndex: Int,
    module: HomeModule<*>,
    position: Int,
    merchant: ShopMerchant,
  ) {
    val merchantTracker = merchant.trackerV3
    val sectionTracker = (section as ShopSectionUI.NorraFenSection).trackerV3
    sectionsTrackingGateway.trackInteraction(
      "merchant_tile",
      HomePageAnalytics.PAGE,
      label = sectionTracker?.interactionMetadata?.alpacaMetadataId,
      value = sectionTracker?.interactionMetadata?.positionInFeed?.toString(),
    )
    val homePresenter = presenter
    val sectionData = section.sectionData!!
    // Section slug: title with whitespace runs collapsed to underscores, lower-cased
    val sectionSlug = sectionData.title.replace(Regex("\\s+"), "_").lowercase(Locale.ROOT)
    val sectionInfo = MerchantSectionInfo(sectionData.moduleId, sectionSlug)
    val action = ShopAction.MerchantClickAction(sectionIndex, merchant, sectionInfo, position)
    val installmentInfo =
      ((module as HomeModule.Loaded).moduleData as ModuleData.ShopModuleData).installmentInfo!!
    val merchantInteractionMetadata = merchantTracker?.interactionMetadata
    // The merchant's own values win and the section's fill the gaps. A merchant with id null and
    // position 3 in a section with id "s1" and position 7 gets "s1" and 3. A merchant with no
    // interaction metadata at all yields null, so no marketplace metadata is logged.
    val updatedMetadata = if (merchantInteractionMetadata != null) {
      merchantInteractionMetadata.copy(
        alpacaMetadataId = merchantTracker.interactionMetadata?.alpacaMetadataId
          ?: sectionTracker?.interactionMetadata?.alpacaMetadataId,
        positionInFeed = merchantTracker.interactionMetadata?.positionInFeed
          ?: sectionTracker?.interactionMetadata?.positionInFeed,
      )
    } else {
      null
    }
    val clickedMerchant = action.merchantUi
    val loggingData = clickedMerchant.loggingData
    // shop_data falls back to an empty value when the merchant has no logging data, and home_page
    // marks the event as coming from home.
    homePresenter.trackingGateway.track(
      AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED,
      mapOf("shop_data" to loggingData?.interaction.orEmpty(), "home_page" to "y"),
    )
    homePresenter.trackingGateway.trackInteraction(
      "ia_merchant_tile",
      HomePageAnalytics.PAGE,
      metadata = UserInteractsIaMerchantTileMetadata(action.shopOriginInfo.moduleName),
    )
    // Converted only when the merged metadata exists, and passed to logAction along with the
    // installment info and section origin.
    val marketplaceEntityMetadata =
      if (updatedMetadata != null) toMarketplaceEntityMetadata(updatedMetadata, null, null) else null
    homePresenter.shopActionClickHandler.logAction(
      clickedMerchant.action,
      HomePageAnalytics.PAGE.name,
      installmentInfo,
      action.shopOriginInfo,
      marketplaceEntityMetadata,
      clickedMerchant.title,
      null,
      null,
      true,
      false,
    )
  }

  // Everything is drawn inside the theme provider, and the box that owns pullRefresh is the one
  // the indicator in HomePageContent aligns to.
  @Composable
  override fun Content() {
    val feedState = remember { presenter.feedState }
    val feed = feedState.value
    // Only a Modules feed can be refreshing, so loading and error feeds never show the spinner;
    // pulling calls presenter.refresh().
    val refreshing = (feed as? HomeFeed.Modules)?.refreshing == true
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = { presenter.refresh() })
    // Runs on every composition in which the feed shows the holiday hero, so the system-bar style
    // follows feed changes as well as reappearance.
    if (showsHolidayHero(feed)) {
      applySystemBarsStyle(context.findActivity() ?: context, false, true)
    }
    // Ranked incentives are requested again on every ON_RESUME, on top of the request made on tab
    // selection.
    OnLifecycleEvent { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        val homePresenter = presenter
        homePresenter.disposables += homePresenter.rankedIncentives(
          GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_HOME,
        )
          .observeOn(homePresenter.mainScheduler)
          .subscribeBy(onSuccess = { homePresenter.onRankedIncentivesLoaded(it) })
      }
    }
    affirmThemeProvider.dispatch(emptyArray()) {
      Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        HomePageContent(refreshing, pullRefreshState, feed)
      }
    }
  }

  // rememberUpdatedState lets the single registered observer always call the newest onEvent
  // without re-registering. Because the effect is keyed on the owner, a new LocalLifecycleOwner
  // removes the observer from the old lifecycle and adds it to the new one.
  @Composable
  fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner) {
      val lifecycle = lifecycleOwner.lifecycle
      val observer = LifecycleEventObserver { owner, event -> currentOnEvent(owner, event) }
      lifecycle.addObserver(observer)
      onDispose { lifecycle.removeObserver(observer) }
    }
  }

  // The scroll state starts from the saved scrollPosition and writes each change back to it. The
  // collector is keyed on feed, so it restarts whenever the feed object changes.
  @Composable
  fun HomeFeedContent(feed: HomeFeed, showHolidayHero: Boolean) {
    val fullScreenTakeoverEnabled = experimentation.isFeatureOn(FullScreenTakeoverExperiment)
    val scrollState = rememberScrollState(scrollPosition)
    LaunchedEffect(scrollState, feed) {
      snapshotFlow { scrollState.value }.collect { scrollPosition = it }
    }
    val isLoading = feed is HomeFeed.Loading
    // Content is centred only when the feed is not loading, the shop section is not loading, the
    // top-aligned experiment is off and there is no holiday hero. A FeedError with the experiment
    // off is centred, while a holiday feed always starts at the top.
    val verticalArrangement =
      if (!isLoading &&
        (feed !is HomeFeed.Modules || feed.moduleInfo.shopSectionState !is HomeModule.Loading) &&
        !experimentation.isFeatureOn(TopAlignedHomeFeedExperiment)
      ) {
        if (showsHolidayHero(feed)) Arrangement.Top else Arrangement.Center
      } else {
        Arrangement.Top
      }
    Column(
      modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
      verticalArrangement = verticalArrangement,
    ) {
      when (feed) {
        is HomeFeed.FeedError -> FeedErrorContent(feed)
        is HomeFeed.Loading -> HomeFeedLoadingSkeleton(
          Modifier.padding(horizontal = LocalAffirmSpacing.current.horizontalPadding),
        )
        is HomeFeed.Modules -> {
          // With the takeover experiment off the AlveVio sheet is always allowed. With it on, a
          // loaded takeover response suppresses the sheet.
          val showAlveVioBottomSheet = when (fullScreenTakeoverEnabled) {
            true -> {
              val takeover = feed.fullScreenTakeOverData
              !(
                takeover is HomeModule.Loaded &&
                  (takeover.moduleData as ModuleData.FullScreenTakeOverData).hasFullScreenTakeoverResponse
                )
            }
            false -> true
          }
          if (showAlveVioBottomSheet) {
            val alveVio = feed.alveVioBottomSheetData
            if (alveVio is HomeModule.Loaded) {
              val moduleData = alveVio.moduleData as ModuleData.AlveVioBottomSheetData
              // The sheet is skipped when the state is "card_eligible" or the sheet was already
              // shown; a null state still shows it.
              if (moduleData.alveVioResponse.bottomSheet?.state != "card_eligible" && !moduleData.shown) {
                val state = moduleData.alveVioResponse.bottomSheet?.state
                // A state starting with "activation_v2_" sets both the card-activation flag and
                // the activate callback. The one other listed exact state sets only the flag, so
                // its sheet gets no activate callback.
                val isCardActivation = if (state != null) {
                  state.startsWith("activation_v2_") || state == "WalmartPhysicalCard"
                } else {
                  false
                }
                val onActivateCard: (() -> Unit)? =
                  if (state != null && state.startsWith("activation_v2_")) {
                    { presenter.onActivateCardClicked() }
                  } else {
                    null
                  }
                AlveVioBottomSheet(
                  moduleData,
                  { action -> presenter.onAlveVioAction(moduleData, state, action) },
                  { presenter.onAlveVioDismissed() },
                  { presenter.onAlveVioShown(moduleData) },
                  onActivateCard,
                  isCardActivation,
                )
              }
            }
          }
          HomeModulesContent(feed, showHolidayHero)
        }
      }
    }
  }

  // Draws the background, header and feed first, then the refresh indicator at the top centre and
  // the overlays above them. The SelmeMex sheet appears only while its data is loaded and not yet
  // shown.
  @Composable
  fun BoxScope.HomePageContent(refreshing: Boolean, pullRefreshState: PullRefreshState, feed: HomeFeed) {
    HomeBackgroundContainer(feed, events)
    val colors = LocalAffirmColors.current
    PullRefreshIndicator(
      refreshing,
      pullRefreshState,
      Modifier.align(Alignment.TopCenter),
      colors.background,
      colors.primary,
    )
    val modules = feed as? HomeFeed.Modules
    val showPelvoFenOnboardingTooltip = modules?.showPelvoFenOnboardingTooltip == true
    val showGardaRoReminder = modules?.gardaRoReminderState is GardaRoAnimationState.Visible
    if (feed is HomeFeed.Modules) {
      val selmeMex = feed.selmeMexData
      if (selmeMex is HomeModule.Loaded && !(selmeMex.moduleData as ModuleData.SelmeMexData).shown) {
        val moduleData = selmeMex.moduleData as ModuleData.SelmeMexData
        SelmeMexBottomSheet(
          moduleData,
          { presenter.onSelmeMexAction(feed, it) },
          { presenter.onSelmeMexShown(feed) },
          { presenter.onSelmeMexDismissed() },
        )
      }
    }
    // The two bottom-centre overlays exclude each other: a visible GardaRo reminder hides the
    // PelvoFen tooltip even when the tooltip is due.
    if (showGardaRoReminder) {
      // This cast holds because showGardaRoReminder is true only for a Modules feed whose state
      // is Visible.
      val reminderState = (feed as? HomeFeed.Modules)?.gardaRoReminderState as GardaRoAnimationState.Visible
      LoanReminder(
        Modifier.align(Alignment.BottomCenter),
        reminderState,
        { presenter.onGardaRoReminderClicked(reminderState) },
        { presenter.onGardaRoReminderDismissed() },
        { presenter.onGardaRoReminderClosed() },
      )
    } else if (showPelvoFenOnboardingTooltip) {
      PelvoFenOnboardingTooltip(
        Modifier.align(Alignment.BottomCenter),
        { presenter.onPelvoFenTooltipClicked() },
        { presenter.onPelvoFenTooltipDismissed() },
        context,
      )
    }
  }

  @Composable
  fun HomeBackgroundContainer(feed: HomeFeed, events: UiEventHandler<SuperAppUiEvent>) {
    // Converts the pixel inset in screenState to dp through the current density, so the header
    // clears the status bar.
    val statusBarHeight = with(LocalDensity.current) { screenState.toDp() }
    val colors = LocalAffirmColors.current
    Box(Modifier.background(colors.background)) {
      val showHolidayHero = showsHolidayHero(feed)
      // The holiday Lottie animation loops forever at full width behind the column, on the accent
      // background.
      if (showHolidayHero) {
        val compositionResult =
          rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.holiday_home_background))
        val animationState = animateLottieCompositionAsState(
          compositionResult.value,
          iterations = LottieConstants.IterateForever,
        )
        LottieAnimation(
          compositionResult.value,
          { animationState.progress },
          Modifier.background(colors.backgroundAccent).fillMaxWidth(),
          contentScale = ContentScale.FillWidth,
        )
      }
      Column {
        val modules = feed as? HomeFeed.Modules
        // Until the feed has modules, the header is given a Loading notification state.
        val notificationCenterState = modules?.moduleInfo?.notificationCenterState ?: HomeModule.Loading
        NotificationCenterHeader(
          notificationCenterState,
          chatbotConfiguration.isChatbotEnabled(),
          { events.accept(SuperAppUiEvent.NotificationIconClicked(it)) },
          { events.accept(SuperAppUiEvent.ChatEvent.ChatIconClicked) },
          { events.accept(SuperAppUiEvent.ChatEvent.NotificationIconSeen(it)) },
          Modifier.padding(top = statusBarHeight),
          showHolidayHero,
        )
        HomeFeedContent(feed, showHolidayHero)
      }
    }
  }

  // Inactive, ineligible and failed sections draw nothing, and a loading one draws a skeleton for
  // its layout. A loaded one reads sections[index], so index must lie inside that list. Only
  // NorraFen sections render; other section types draw nothing.
  @Composable
  fun ShopSection(
    shopSectionState: HomeModule<*>,
    index: Int,
    layout: ShopModuleFeedElement.Layout,
    modifier: Modifier,
  ) {
    when (shopSectionState) {
      HomeModule.InactiveModule.Inactive,
      is HomeModule.InactiveModule.InactiveWithData,
      HomeModule.Ineligible,
      HomeModule.LoadingError,
      -> Unit
      is HomeModule.Loading -> ShopSectionLoadingSkeleton(layout, modifier)
      is HomeModule.Loaded -> {
        val section = (shopSectionState.moduleData as ModuleData.ShopModuleData).sections[index] as ShopSectionUI
        if (section is ShopSectionUI.NorraFenSection) {
          val norraFenSection = section as ShopSectionUI.NorraFenSection
          Column(modifier) {
            // A blank title is left out. Otherwise it is a one-line heading for accessibility,
            // ellipsized when it is too long.
            if (!norraFenSection.title.isBlank()) {
              Text(
                text = norraFenSection.title,
                modifier = Modifier
                  .semantics { heading() }
                  .padding(bottom = LocalAffirmSpacing.current.titleBottomPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAffirmTypography.current.title3SemiBold,
              )
            }
            // A section without data shows an empty merchant row. Clicks pass the Loaded module
            // along, which satisfies onMerchantClicked's casts.
            val merchants = norraFenSection.sectionData?.merchants ?: emptyList()
            NorraFen(
              merchants.toImmutableList(),
              { position, merchant -> presenter.onMerchantShown(section, position, merchant) },
              { position, merchant -> onMerchantClicked(section, index, shopSectionState, position, merchant) },
              null,
            )
          }
        }
      }
    }
  }

  // The search bar gets data only once its module is loaded. Each layout callback forwards to the
  // presenter or to this page's own handlers.
  @Composable
  fun HomeModulesContent(modules: HomeFeed.Modules, showHolidayHero: Boolean) {
    val paymentForwardJaldelinState = modules.moduleInfo.paymentForwardJaldelinState
    val searchBarState = modules.moduleInfo.searchBarState
    val searchBarData = if (searchBarState is HomeModule.Loaded) searchBarState.moduleData else null
    val mapSearchEnabled = experimentation.isEnabled(MapSearchEntryPointExperiment, true)
    val shouldAnimatedMapSearch = modules.shouldAnimatedMapSearch
    HomeFeedLayout(
      paymentForwardJaldelinState,
      { presenter.onSearchBarClicked() },
      { presenter.onNotificationsClicked() },
      { showMileZaEdu() },
      { startJaldelin() },
      { presenter.onPaymentForwardJaldelinDismissed() },
      { presenter.onPaymentForwardJaldelinShown() },
      { retry() },
      { presenter.onSeeAllClicked() },
      { presenter.onModuleShown(it) },
      { presenter.onModuleClicked(modules, it) },
      { presenter.onActionClicked(it) },
      { first, second, third -> presenter.onShopAction(first, second, third) },
      { presenter.onSearchSubmitted(it) },
      showHolidayHero = showHolidayHero,
      searchBarData = searchBarData,
      isMapSearchEnabled = mapSearchEnabled,
      onMapSearchClick = { onMapSearchClicked() },
      onMapSearchIconShown = { onMapSearchIconShown() },
      shouldAnimateMapSearch = shouldAnimatedMapSearch,
      content = {
        promotionUiComponent?.invoke(Modifier, currentComposer, 0)
        app.home.HomeModulesContent(modules, this@IAHomeV2Page)
      },
    )
  }

  // Uses the same layout as the modules view, but with a LoadingError state for the Jaldelin card.
  // Only search, notifications, retry, shop actions and search submission are wired; the other
  // callbacks do nothing, and there is neither a holiday hero nor module content.
  @Composable
  fun FeedErrorContent(feedError: HomeFeed.FeedError) {
    val searchBarState = feedError.searchBarState
    val searchBarData = if (searchBarState is HomeModule.Loaded) searchBarState.moduleData else null
    HomeFeedLayout(
      HomeModule.LoadingError,
      { presenter.onSearchBarClicked() },
      { presenter.onNotificationsClicked() },
      {},
      {},
      {},
      {},
      { retry() },
      {},
      {},
      {},
      {},
      { first, second, third -> presenter.onShopAction(first, second, third) },
      { presenter.onSearchSubmitted(it) },
      showHolidayHero = false,
      searchBarData = searchBarData,
      content = {},
    )
  }
}

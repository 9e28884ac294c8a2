/*
 * A Compose-backed Android view for the shop tab that drives a shop feed presenter and a
 * deals-mall presenter, which share one click handler. When the view attaches to a window, it
 * hands itself to the presenters and the referral controller, and it may show a geo-location modal
 * once. start2 then starts loading. Content builds the sections and launches effects keyed on the
 * scroll and search-offset state. On detach, the presenters' subscriptions are cleared and a
 * Loaded deals-mall state is cached. The scroll index, scroll offset, search offset and modal flag
 * survive recreation through a Bundle built in onSaveInstanceState and read back in
 * onRestoreInstanceState.
 */
package com.eldarix.feed.shop

import permissions.ActivityResult
import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import share.BaseView
import app.bottomsheet.DialogCallbacks
import app.ui.bindings.BundleUtils
import app.chatbot.exit.ChatbotHost
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import theme.ProvideEnabledFlag
import ui.copy.LocalCopyConfig
import datetime.Clock
import app.injection3.ValviRoViewModel
import app.feed.dealsmall.ComponentHolder as DealsMallPageStore
import app.browser.PageName
import app.shopping.actions2.ShoppingActionLogger
import app.feed.dealsmall.DealsMallStateCache
import app.dialogs.FenviRixDialogHost
import app.dialogs.PaymentConfirmationHost
import app.rx.subjects.EventRelay
import app.featureflags2.ExperimentRegistry
import app.shop.feed.ShopSectionsView
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.guarantee.decline.JaldelinView
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.providers4.PromotionalLandingPageTracker
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.lifecycle.Startable
import app.analytics.eliza.LiveChatManager
import navigation3.BackstackKeys
import navigation3.NavigationHost
import app.network.core.ErrorToastHandler
import analytics.pages.AnalyticsPages
import paths.PageOptions
import app.referral.ReferralPageController
import app.resources8.ChangeListener
import settings.confirmation.ConfirmationPathProvider
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.shop.state.ShopState
import tabs.IAHomePath
import app.tabs.NavTab
import app.tabs.PageDelegate
import app.tabs.TabPage
import app.copy.compose.ArrayDispatcher
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks

class ShopDynamicSectionsPage(
    context: Context,
    attrs: AttributeSet?,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val presenterFactory: ShopFeedPresenter.Factory,
    private val shopActionClickHandlerFactory: ShoppingScreenFactory,
    internal val referralSettingsPresenter: ReferralPageController,
    val shareManager: BaseView,
    override val confirmationPathProvider: ConfirmationPathProvider,
    override val dialogManager: DialogCallbacks,
    val errorUtils: ErrorToastHandler,
    override val flowNavigation: NavigationHost,
    override val homePathProvider: HomePathProvider,
    private val refWatcher: LeakWatcher,
    private val geoLocationPathProvider: ShopSectionsView,
    private val affirmThemeProvider: ArrayDispatcher,
    private val dealsMallPresenterFactory: ValviRoViewModel.ValviRoViewModelFactory,
    override val experimentation: ExperimentRegistry,
    val clock: Clock,
    @JvmField val landingPageBottomSheetTracker: PromotionalLandingPageTracker,
    override val liveChatCoordinator: LiveChatManager,
    override val activityResultEventBus: EventRelay<ActivityResult>,
    private val activity: Activity,
) :
    AbstractComposeView(context, attrs),
    TabPage,
    ResponseCallbacks,
    ListView,
    ShoppingScreenListener,
    ChatbotHost,
    ErrorHost,
    FlowHost,
    JaldelinView,
    FenviRixDialogHost,
    PaymentConfirmationHost,
    Startable,
    ChangeListener {

    /**
     * This must be assigned before the view attaches or onBuyClicked runs, because both read it,
     * and reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var delegate: PageDelegate

    override val activityForChatbot: Activity
        get() = activity

    override val disposableForChatbot: CompositeDisposable
        get() = disposable

    override val viewGroup: ViewGroup
        get() = this

    /**
     * Reading this property creates the feed presenter if it does not exist yet.
     */
    override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
        get() = presenter
    override val theme: PageOptions.StatusBarMode
        get() = PageOptions.StatusBarMode.LIGHT

    /**
     * NONE mode does no locking, so first access must happen on one thread. Creating the presenter
     * also forces creation of shopActionClickHandler.
     */
    val presenter: ShopFeedPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(shopActionClickHandler)
    }

    /** The shop's click handler, shared by the feed and deals-mall presenters of this page. */
    private val shopActionClickHandler: ShoppingActionLogger by lazy(LazyThreadSafetyMode.NONE) {
        shopActionClickHandlerFactory.create(this, PageName.SHOP_PAGE, null)
    }

    /**
     * onChanged writes this value. Content reads it as a pixel count for the header height, so any
     * change recomposes its readers.
     */
    val firstVisibleItemIndexState: MutableIntState = mutableIntStateOf(INITIAL_VALUE)

    /**
     * This is plain, not Compose state. It seeds scrollPosition and is the value that
     * onSaveInstanceState writes and onRestoreInstanceState reads back.
     */
    var firstVisibleItemIndex: Int = INITIAL_VALUE

    var firstVisibleItemScrollOffset: Int = INITIAL_VALUE

    /**
     * This is the shared store instance that the deals-mall presenter receives.
     */
    val dealsMallPageStore: DealsMallPageStore = DealsMallPageStore.INSTANCE
    /**
     * This guard keeps the geo-location modal to one showing. It is saved with the instance state,
     * so recreation does not show the modal again.
     */
    var geoLocationModalShown = false
    /**
     * The cast throws ClassCastException during construction if the backstack key for this context
     * is not an IAHomePath.
     */
    val iaHomePath: IAHomePath = BackstackKeys.getKey(context) as IAHomePath

    /**
     * The chatbot host shares this container through disposableForChatbot, so clearing it also
     * ends the chatbot's subscriptions.
     */
    val disposable = CompositeDisposable()

    val dealsMallPresenter: ValviRoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // No landing page id: the tab always starts from the cached or a fresh deals-mall state.
        dealsMallPresenterFactory.create(shopActionClickHandler, dealsMallPageStore, null)
    }

    /**
     * onRestoreInstanceState replaces this object. The launched effects keyed on it restart only
     * when the object changes, not when it scrolls.
     */
    var scrollPosition: LazyListState = LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

    /**
     * The AppStrings effect is keyed on this holder object, so changing floatValue does not
     * restart that effect.
     */
    val searchSectionOffsetState: MutableFloatState = mutableFloatStateOf(0.0f)

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // The index is treated as pixels and converted with the current density. For example,
            // 48 at density 2.0 gives 24.dp.
            val headerHeight = with(LocalDensity.current) { firstVisibleItemIndexState.intValue.toDp() }
            // Remembering the lambda keyed on the page keeps it stable across recompositions. Only
            // ON_RESUME acts, asking the presenter to check the incentive reminder.
            val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit = remember(this@ShopDynamicSectionsPage) {
                { _: LifecycleOwner, event: Lifecycle.Event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        presenter.checkIncentiveReminder()
                    }
                }
            }
            observeLifecycle(onEvent = onEvent)
            ProvideEnabledFlag {
                ShopSectionsComposable(this@ShopDynamicSectionsPage, headerHeight)
            }
            // The effect restarts only when a new LazyListState is assigned, for example after a
            // restore.
            LaunchedEffect(scrollPosition) { BodyData(this@ShopDynamicSectionsPage)() }
            LaunchedEffect(scrollPosition) { AffirmButton2(this@ShopDynamicSectionsPage)() }
            LaunchedEffect(searchSectionOffsetState) { AppStrings(this@ShopDynamicSectionsPage)() }
            // The deals-mall content effect and the promotion section exist only while the page
            // state is Loaded. The effect restarts whenever the Loaded value changes.
            if (dealsMallPresenter.pageState.value is ShopState.Loaded) {
                LaunchedEffect(dealsMallPresenter.pageState.value) { ContentComposables(this@ShopDynamicSectionsPage)() }

                (dealsMallPresenter.pageState.value as ShopState.Loaded).landingPagePromotionData?.let { promotionalContent ->
                    val copyConfig = LocalCopyConfig.current
                    ProvideEnabledFlag {
                        ShopSectionsContentComposable(
                            copyConfig = copyConfig,
                            page = this@ShopDynamicSectionsPage,
                            promotionalContent = promotionalContent,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun observeLifecycle(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
        // rememberUpdatedState lets the observer call the latest lambda without being removed and
        // added again on every recomposition.
        val currentOnEvent by rememberUpdatedState(onEvent)
        val currentOwnerState = LocalLifecycleOwner.current
        val currentOwner by rememberUpdatedState(currentOwnerState)
        // When the lifecycle owner changes, onDispose runs first: it removes the old observer and
        // clears the page disposable. Then a new observer is added to the new owner's lifecycle.
        DisposableEffect(currentOwner) {
            val lifecycle = currentOwner.lifecycle
            val observer = LifecycleEventObserver { owner, event -> currentOnEvent(owner, event) }
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
                // The page's subscriptions end together with the composition.
                disposable.clear()
            }
        }
    }

    /**
     * This forwards to presenter.onContinue and returns its result.
     */
    override fun showError() = presenter.onContinue()

    /**
     * true builds and shows a non-cancelable dialog through dialogManager, and false dismisses it
     * through the same manager.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            DialogOptions.DialogBuilder(context, dialogManager).run {
                showDivider = true
                cancelable = false
                create().show()
            }
        } else {
            DialogOptions.DialogHelper.dismiss(dialogManager)
        }
    }

    override fun onPathChanged(title: String?, description: String?) {
        showFenviRixSuspiciousDialog(
            title = null,
            description = null,
        )
    }

    override fun onPathEvent(query: String, title: String?, description: String?) =
        showFenviRixBlockedDialog(
            query = query,
            title = null,
            description = null,
        )

    /**
     * This records the shop page view, emits SOURCE_SHOP as the ranked-incentives source, and then
     * switches to the BUY tab without the second flag.
     */
    fun onBuyClicked(hasSubscriptions: Boolean) {
        presenter.trackingGateway.trackPage(AnalyticsPages.shopPage)
        presenter.gardaRoSourceHolder.emit(
            GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_SHOP,
        )
        delegate.selectTab(NavTab.BUY, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This turns on state saving, so that onSaveInstanceState and onRestoreInstanceState take
        // part in the view's state handling.
        isSaveEnabled = true
        // The virtual-card flag is read from the delegate before the presenter is wired, and it is
        // copied into the presenter below.
        val virtualCardPending = delegate.shouldShowPage()
        iaHomePath.apply {
            // The flag is set before show is called, so a second attach while it is set does not
            // open the modal again. The current permission state is passed along.
            if (isGeoLocationRequired() && !geoLocationModalShown) {
                geoLocationModalShown = true
                geoLocationPathProvider.show(
                    context,
                    this@ShopDynamicSectionsPage,
                    flowNavigation,
                    isGeoLocationGranted(),
                )
            }
        }
        // The presenter may be created here if nothing accessed it before. It receives this page
        // and the pending flag, and it logs two page-view events.
        presenter.apply {
            this.virtualCardPending = virtualCardPending
            this.page = this@ShopDynamicSectionsPage
            firebaseEventTracker.handle("shop_page_view")
            firebaseEventTracker.handle("shop_page_view_2")
        }
        dealsMallPresenter.apply {
            this.page = this@ShopDynamicSectionsPage
        }

        referralSettingsPresenter.page = this@ShopDynamicSectionsPage
    }

    /**
     * The feed loads only when it is not already loading, so a repeated start2 does not start a
     * second load. The deals-mall content is requested on every call.
     */
    override fun start2() {
        presenter.apply {
            if (!loading) {
                load(false)
            }
        }
        dealsMallPresenter.loadContent()
    }

    override fun onDetachedFromWindow() {
        // Only the presenters' subscriptions end here. The page's own disposable is cleared when
        // the composition leaves, in observeLifecycle.
        presenter.disposables.clear()
        dealsMallPresenter.apply {
            // Only a Loaded deals-mall state is cached. It is stored before its disposables are
            // cleared, and other states are dropped.
            if (pageState.value is ShopState.Loaded) {
                DealsMallPageStore.cachedInstance = DealsMallStateCache(
                    dealsMallState = pageState.value as ShopState.Loaded,
                )
            }
            disposables.clear()
        }
        // The view is handed to the leak watcher after the presenters' subscriptions are cleared
        // and before the superclass detaches.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * The keys mirror onSaveInstanceState. A missing key reads as 0, 0f or false. scrollPosition
     * is rebuilt from the restored values, which restarts the effects keyed on it.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            firstVisibleItemIndex = state.getInt("firstVisibleItemIndex")
            firstVisibleItemScrollOffset = state.getInt("firstVisibleItemScrollOffset")
            searchSectionOffsetState.floatValue = state.getFloat("searchSectionOffset")
            geoLocationModalShown = state.getBoolean("isGeoLocationModalShown")

            // From API 33 on, the superclass state comes from BundleUtils.getSuperState. If that
            // throws, the code falls back to the deprecated getParcelable lookup under the same
            // key.
            val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    BundleUtils.getSuperState(state)
                } catch (e: Exception) {
                    state.getParcelable<Parcelable>("superState")
                }
            } else {
                state.getParcelable<Parcelable>("superState")
            } as Parcelable?

            scrollPosition = LazyListState(
                firstVisibleItemIndex = firstVisibleItemIndex,
                firstVisibleItemScrollOffset = firstVisibleItemScrollOffset,
            )

            // The superclass receives its own unwrapped state, never the Bundle built by this
            // class.
            super.onRestoreInstanceState(superState)
        } else {
            // A state that is not a Bundle was not produced by this class, so it passes to the
            // superclass unchanged.
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * For example, index 5, offset 120, search offset 36f and a shown modal are saved as 5, 120,
     * 36f and true, next to the superclass state under "superState".
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            "superState" to super.onSaveInstanceState(),
            "firstVisibleItemIndex" to firstVisibleItemIndex,
            "firstVisibleItemScrollOffset" to firstVisibleItemScrollOffset,
            "searchSectionOffset" to searchSectionOffsetState.floatValue,
            "isGeoLocationModalShown" to geoLocationModalShown,
        )
    }

    /**
     * Only the first index is used, and the Boolean second parameter is ignored. Writing to the
     * Compose state recomposes the header height.
     */
    override fun onChanged(firstVisibleItemIndex: Int, lastVisibleItemIndex: Boolean) {
        firstVisibleItemIndexState.intValue = firstVisibleItemIndex
    }

    companion object {
        /**
         * This is the starting value for the scroll index, the scroll offset and the header-height
         * state.
         */
        const val INITIAL_VALUE = 0
    }
}

/*
 * Hosts the tabbed home screen: a ViewPager of tab pages kept in step with a bottom navigation
 * menu, driven by a presenter built lazily from the backstack path. On attach to a window it links
 * the presenter to this page, loads the tab list, and then either builds the tabs at once or first
 * waits on a zipped Single whose result goes to TabAvailabilityFilter. setUpTabs fills the pager
 * adapter and the bottom menu and adds a page-change listener, so swipes and taps both reach
 * selectMenuItem and onTabViewSelected. isFirstLoad gates the path-driven open queries, and
 * shownTabs records which pager positions were already selected.
 */
package com.eldarix.tabs.implementation

import permissions.ActivityResult
import analytics.events5.AnalyticsEvent2
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ActionMenuView
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import chatbot.ChatbotConfiguration
import app.chatbot3.EnvelopeTab as ChatbotTab
import app.chatbot.exit.ChatbotHost
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.zhuinden.statebundle.StateBundle
import app.bnpl.BnplEligibility
import design.R as DesignR
import app.bottomsheet.DialogCallbacks
import app.rx.subjects.EventRelay
import app.featureflags2.ExperimentRegistry
import navigation3.NavigationHost
import navigation3.FlowTarget
import app.ui.ErrorHost
import app.ui.FlowHost
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.tabs.PageDelegate
import app.tabs.TabPage
import app.tabs.TabPageView
import app.tabs.TabEntry
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import app.capture.ContextUtils.hideKeyboard
import kotlin.math.abs
import com.squareup.leakcanary.RefWatcher
import app.lifecycle.Startable
import app.analytics.eliza.LiveChatManager
import app.tabs2.TabPagerAdapter
import navigation3.BackstackKeys
import review.ReviewBottomsheetHost
import reviewsheet.ReviewBottomsheet
import app.view.EnjoyingAppPolicy
import app.telretix.CardTabTooltipCloseListener
import app.telretix.CardTabTooltipSelectedListener
import app.telretix.ChatbotFloatingButtonLayoutListener
import app.telretix.LoadedStatePredicate
import browser.BottomSheetController
import app.telretix.TelreTixStateCombiner
import app.telretix.PPHomeCardMismatch
import tabs.R as TabsR
import app.telretix.TabAvailabilityFilter
import app.tabs2.TabInfo
import app.telretix.TabItem
import tabs.TabInfoImpression
import tabs.TabState
import datetime.Clock
import analytics.CombinedAnalyticsTracker
import app.capture.applySystemBarsStyle
import app.capture.ContextUtils.findActivity
import app.capture.ContextUtils.loadThemeDrawable
import app.capture.ContextUtils.resolveColor
import com.zhuinden.simplestack.Bundleable
import user.StoredUser
import viewpagerstate.R as ViewPagerStateR

/**
 * Many collaborators are declared override because they implement properties of the interfaces
 * listed below. The presenter is not injected; it is built from presenterFactory on first use.
 */
class IATabbedHomePage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: IATabbedHomePresenter.PresenterFactory,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: RefWatcher,
    val uiScheduler: Scheduler,
    val delayScheduler: Scheduler,
    private val storedUser: StoredUser,
    val homePathProvider: HomePathProvider,
    override val experimentation: ExperimentRegistry,
    override val activity: Activity,
    val clock: Clock,
    override val liveChatCoordinator: LiveChatManager,
    override val activityResultEventBus: EventRelay<ActivityResult>,
    private val chatbotConfiguration: ChatbotConfiguration
) : LoadingLayout(context, attrs),
    IATabbedHomePresenter.View2,
    FlowTarget,
    ErrorHost,
    PageDelegate,
    ChatbotAware,
    FlowHost,
    BottomSheetController.Host,
    ReviewBottomsheetHost,
    ChatbotHost,
    Bundleable {

    /**
     * Keys for the view-state Bundle and the StateBundle. REPLACE_OFFSCREEN_PAGE_LIMIT is applied
     * to the pager in setUpTabs.
     */
    companion object {
        private const val SAVED_STATE_SHOWN_TABS = "shownTabs"
        private const val SAVED_STATE_SUPER_STATE = "superState"
        private const val SAVED_STATE_FIRST_LOAD = "first-load"
        private const val REPLACE_OFFSCREEN_PAGE_LIMIT = 4
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these lazy values assume single-thread access,
     * as view callbacks run on the main thread.
     */
    private val reviewBottomsheet: ReviewBottomsheet by lazy(LazyThreadSafetyMode.NONE) {
        ReviewBottomsheet(context, dialogManager, this)
    }

    internal val binding: TabbedHomeBindings by lazy(LazyThreadSafetyMode.NONE) {
        TabbedHomeBindings(this)
    }

    /**
     * Resolved from the context's backstack key on first access; the cast throws
     * ClassCastException if the key is not an IATabbedHomePath. The presenter is built from this
     * path, so the first read of presenter also resolves it.
     */
    private val path: IATabbedHomePath by lazy(LazyThreadSafetyMode.NONE) {
        BackstackKeys.pathOf(context) as IATabbedHomePath
    }

    private val presenter: IATabbedHomePresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(path)
    }

    /**
     * The first state spec matches any unchecked item and the second the checked one. The colours
     * are computed once, during construction, so this instance does not pick up a later night-mode
     * change.
     */
    private val itemTextColors: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        ),
        intArrayOf(
            getUnselectedItemColor(),
            getSelectedItemColor()
        )
    )

    private val itemIconTints: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        ),
        intArrayOf(
            getUnselectedItemColor(),
            getSelectedItemColor()
        )
    )

    /**
     * Besides chatbot work, this also holds the deferred retries from whenViewReady. It is cleared
     * on detach, so pending retries do not run against a detached page.
     */
    override val disposableForChatbot: CompositeDisposable = CompositeDisposable()

    /**
     * The checked menu item and its pager index are always set together in selectMenuItem. That
     * method uses the old index to put the inactive icon back on the previous item.
     */
    private var selectedMenuItem: MenuItem? = null
    private var selectedMenuItemPosition: Int? = null
    /**
     * Holds the items from the last setUpTabs and is empty until then. So selectedTab is null and
     * updateTabBadge returns early before the tabs exist.
     */
    private var tabInfos: List<TabItem> = emptyList()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Written only by onTabPositionChanged; the page listener here does not update it.
     */
    var currentPosition = 0
        private set
    /**
     * True for a freshly built page. fromBundle replaces it with the saved value, and toBundle
     * always saves false, so a page restored from its StateBundle stops answering the path's open
     * flags.
     */
    private var isFirstLoad = true
    /**
     * Holds pager positions selected at least once, in insertion order. onPageSelected checks
     * membership before adding, so the first selection of a tab reports false and later ones
     * report true.
     */
    var shownTabs: MutableSet<Int> = LinkedHashSet()

    init {
        // The controller is built with this page as its host and is not kept in a field.
        BottomSheetController(this)
    }

    /**
     * Latest impression per source; each field stays null until onPpAmountShown receives that
     * source.
     */
    private var ppAmountImpressions: TabState = TabState(null, null)

    private val cardTabTooltip: TabbedHomeCardTooltip by lazy(LazyThreadSafetyMode.NONE) {
        TabbedHomeCardTooltip(this)
    }

    override val overlayView: View by lazy(LazyThreadSafetyMode.NONE) {
        binding.overlayCover
    }

    /**
     * Like the should* queries, this is returned only on first load, so a restored page yields
     * null.
     */
    override val nsfDeclineRecoveryDeeplink: BnplEligibility?
        get() = if (isFirstLoad) path.nsfDeclineRecoveryDeeplink else null

    override val declineIdentifier: String?
        get() = path.declineIdentifier

    override val activityForChatbot: Activity
        get() = activity

    override val reviewBottomsheetView: ReviewBottomsheet
        get() = reviewBottomsheet

    override val reviewBottomsheetPresenter: IATabbedHomePresenter
        get() = presenter

    /**
     * Matches the checked menu item's id against each tab's titleId, because
     * setUpBottomNavigationView adds menu items with titleId as their id. It is null before any
     * item is selected or when nothing matches.
     */
    val selectedTab: NavTab?
        get() = tabInfos.firstOrNull { tabInfo ->
            val item = selectedMenuItem
            item != null && item.itemId == tabInfo.titleId
        }?.tab

    /*
     *  View logic
     */
    override fun hideBottomNav() {
        binding.iaTabbedHomeBottomNavView.visibility = View.GONE
    }

    /**
     * Records the position and time of each source's impression. Once both home and card exist and
     * their positions differ, every call fires a mismatch event. Example: home at 2 at time 1000,
     * then card at 3 at time 1600, gives pp_ts_diff 600. An unknown source leaves the state
     * unchanged but still runs the comparison, so an existing mismatched pair is reported again.
     */
    override fun onPpAmountShown(position: Int, source: String) {
        // Milliseconds since the epoch, so pp_ts_diff is a difference in milliseconds.
        val now = Date().time
        val ia_3_tab_state = TabInfoImpression(position, now)
        ppAmountImpressions = when (source) {
            "home" -> ppAmountImpressions.copy(ia_3_home_tab = ia_3_tab_state)
            "card" -> ppAmountImpressions.copy(ia_3_card_tab = ia_3_tab_state)
            else -> ppAmountImpressions
        }

        val cardTab = ppAmountImpressions.ia_3_card_tab
        val homeTab = ppAmountImpressions.ia_3_home_tab
        if (cardTab != null &&
            homeTab != null &&
            cardTab.position != homeTab.position
        ) {
            val details = mapOf(
                "home_pp_amount" to homeTab.position,
                "card_pp_amount" to cardTab.position,
                "home_pp_ts" to homeTab.shownTs,
                "card_pp_ts" to cardTab.shownTs,
                "pp_ts_diff" to abs(homeTab.shownTs - cardTab.shownTs)
            )
            trackingGateway.trackEvent(PPHomeCardMismatch.INSTANCE, details)
        }
    }

    /**
     * Each path-driven should* query returns the path's flag only while isFirstLoad is true, and
     * false otherwise.
     */
    override fun shouldShowDeclineRecovery(): Boolean = if (isFirstLoad) path.showDeclineRecovery else false

    override fun shouldOpenCardDetails(): Boolean = if (isFirstLoad) path.openCardDetails else false

    override fun shouldShowPage(): Boolean = if (isFirstLoad) path.showVirtualCard else false

    override fun isAutoStartEnabled(): Boolean = if (isFirstLoad) path.isAutostartOnboarding else false

    /** Set by [attach]: whether the tabs were still loading when a tab page attached. */
    private var tabBusy = false

    /**
     * The content container becomes visible only at the end of setUpTabs. So a page that attaches
     * earlier is told the tabs are busy, and the value stays as captured until the next attach.
     */
    override fun attach() {
        tabBusy = binding.contentContainer.visibility != View.VISIBLE
    }

    override fun isTabBusy(): Boolean = tabBusy

    /**
     * The index is taken from presenter.iaHomeTabTypes and applied straight to the pager, so it
     * relies on both lists having the same order. A tab absent from the list (index -1) is
     * ignored.
     */
    override fun selectTab(tab: NavTab, animate: Boolean) {
        val position = presenter.iaHomeTabTypes.indexOfFirst { it.tab == tab }
        if (position >= 0) binding.viewPager.setCurrentItem(position, animate)
    }

    override fun showReviewBottomsheet() = reviewBottomsheetView.show()

    /**
     * Returns early when the tab is not among tabInfos, for example before setUpTabs. Only
     * DEBIT_PLUS has badge logic; every other tab, including the BUY call from
     * setUpBottomNavigationView, does nothing.
     */
    override fun updateTabBadge(homeTab: NavTab, show: Boolean) {
        val bottomNav = binding.iaTabbedHomeBottomNavView
        val tabInfo = tabInfos.firstOrNull { it.tab == homeTab } ?: return

        when (homeTab) {
            NavTab.DEBIT_PLUS -> {
                val user = storedUser
                val menuItemId = tabInfo.titleId
                // Showing adds a badge only while the red dot is unseen, and recolours a badge
                // when the positive flag is set. getOrCreateBadge reuses an existing badge, so
                // both branches act on one badge. Hiding removes the badge and marks the dot seen,
                // so later show calls skip the first branch.
                if (show) {
                    if (!user.hasSeenCardRedDot()) {
                        bottomNav.getOrCreateBadge(menuItemId)
                        trackingGateway.trackImpression("affirm_card_red_dot_shown")
                    }
                    if (user.showsPositiveCardBadge()) {
                        val badge = bottomNav.getOrCreateBadge(menuItemId)
                        val contentPositive = resolveColor(DesignR.attr.color_content_positive, context)
                        badge.setBackgroundColor(contentPositive)
                    }
                } else {
                    bottomNav.removeBadge(menuItemId)
                    user.markCardRedDotSeen()
                    trackingGateway.trackInteraction("affirm_card_red_dot_cta")
                }
            }
            else -> Unit
        }
    }

    /** The help center's loading state shows as the page's own. */
    override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

    override fun showBottomNav() {
        binding.iaTabbedHomeBottomNavView.visibility = View.VISIBLE
    }

    /**
     * Builds a fresh home path around the currently selected tab and replaces the history with it.
     */
    override fun reload() {
        replaceHistory(homePathProvider.build(selectedTab))
    }

    override fun onTabPositionChanged(position: Int, smoothScroll: Boolean) {
        currentPosition = position
    }

    override fun shouldOpenAutopay(): Boolean = if (isFirstLoad) path.openAutopay else false

    override fun shouldOpenSavings(): Boolean = if (isFirstLoad) path.openSavings else false

    override fun dismissKeyboard() = hideKeyboard(activity)

    override fun shouldOpenReferrals(): Boolean = if (isFirstLoad) path.openReferrals else false

    override fun shouldOpenPelvoFen(): Boolean {
        return if (isFirstLoad) path.openPelvoFen else false
    }

    /**
     * This can run more than once: the menu is cleared and the old page listener removed before
     * new ones are added. The path's initialTab is reset to null after use, so only the first call
     * applies it.
     */
    override fun setUpTabs(tabbedSections: List<TabEntry>) {
        val items = tabbedSections.map {
            TabItem(
                it.tab,
                resources.getString(it.textResId),
                // The filled icon marks the selected tab.
                loadThemeDrawable(it.filledIconResId, context),
                loadThemeDrawable(it.iconResId, context),
                it.provider,
                it.tabKey
            )
        }
        tabInfos = items

        // Keeps up to 4 off-screen tab pages alive.
        binding.viewPager.offscreenPageLimit = REPLACE_OFFSCREEN_PAGE_LIMIT

        val adapter = TabPagerAdapter(ArrayList<TabInfo>(items), this)
        binding.viewPager.adapter = adapter
        if (path.initialTab != null) {
            // tabbedSections has the same order as the adapter's items, so this index is a pager
            // position. -1 means the initial tab is not offered, and the pager stays where it is.
            val position = tabbedSections.indexOfFirst { it.tab == path.initialTab!! }
            if (position != -1) {
                binding.viewPager.currentItem = position
            }
            path.initialTab = null
        }

        setUpBottomNavigationView(items)

        // The listener is attached after the initial currentItem is set, so that initial selection
        // is handled by setUpBottomNavigationView rather than by onPageSelected.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        val listener = TabPageChangeListener(
            items = items,
            page = this
        )
        pageChangeListener = listener
        binding.viewPager.addOnPageChangeListener(listener)

        // Switching from the shimmer to the content also changes what attach reports for pages
        // that attach after this point.
        binding.loadingShimmer.stopShimmer()
        binding.loadingShimmer.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
        // The tooltip points at the card tab, so it is offered only when the tabs have one.
        if (tabbedSections.any { it.tab == NavTab.CARD }) presenter.showCardTabTooltipIfNoCard()
    }

    /**
     * Menu item ids are the tabs' titleId values, and each item's action view stores its pager
     * index as its tag, which onTabItemSelected reads back. Menu order equals pager order, so menu
     * index equals pager index.
     */
    private fun setUpBottomNavigationView(items: List<TabItem>) {
        val bottomNav = binding.iaTabbedHomeBottomNavView
        bottomNav.setBackgroundColor(resolveColor(DesignR.attr.color_bg_surface_primary, context))

        // Clear the menu so that setting up the tabs again does not duplicate the items.
        bottomNav.menu.clear()
        bottomNav.setOnItemSelectedListener(HomeTabSelectListener(this))

        items.forEachIndexed { index, item ->
            bottomNav.menu.add(Menu.NONE, item.titleId, Menu.NONE, item.title)
                .setIcon(item.inactiveIcon)
                .also {
                    // The adapter may not have created the current page's view yet, so starting it
                    // goes through whenViewReady instead of assuming items[index].view is set.
                    if (index == binding.viewPager.currentItem) {
                        whenViewReady(
                            field = { items[index].view },
                            andThen = { page -> onTabViewSelected(index, page) }
                        )
                        selectMenuItem(index, items)
                    }
                }
                .apply {
                    actionView = ActionMenuView(context, null).apply {
                        // Uses the tag to communicate which tab was pressed.
                        tag = index
                    }
                }
        }
        bottomNav.itemIconTintList = itemIconTints
        bottomNav.itemTextColor = itemTextColors
        // Checks the item that selectMenuItem stored above; the checked state drives the colour
        // lists applied just before.
        selectedMenuItem?.isChecked = true
        updateTabBadge(NavTab.DEBIT_PLUS, show = true)
        updateTabBadge(NavTab.BUY, show = true)
    }

    /**
     * Reacts to swipes and to programmatic setCurrentItem calls. Taps reach it too, because
     * onTabItemSelected moves the pager.
     */
    class TabPageChangeListener(
        private val items: List<TabItem>,
        private val page: IATabbedHomePage
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        /**
         * Hides the card tooltip when the new tab's title equals the card tab string. It then
         * tells the page whether it was shown before, swaps the menu icons and starts the page.
         * Example: the first visit to position 2 calls setTabSelected(false) and adds 2; a later
         * return calls setTabSelected(true).
         */
        override fun onPageSelected(position: Int) {
            val view = items[position].view
            val child = view as? TabPageView

            val title = items[position].title
            if (title == page.resources.getString(TabsR.string.ia_tabs_card)) {
                page.hideCardTabTooltip()
            }
            child?.setTabSelected(page.shownTabs.contains(position))
            page.shownTabs.add(position)
            page.selectMenuItem(position, items)
            page.whenViewReady(
                field = { items[position].view },
                andThen = { shownPage -> page.onTabViewSelected(position, shownPage) }
            )
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    /**
     * A null bundle leaves isFirstLoad as it is (true for a new page). A bundle without the key
     * yields false.
     */
    override fun fromBundle(bundle: StateBundle?) {
        if (bundle == null) return
        isFirstLoad = bundle.getBoolean(SAVED_STATE_FIRST_LOAD, false)
    }

    override fun toBundle(): StateBundle {
        return StateBundle().apply {
            putBoolean(SAVED_STATE_FIRST_LOAD, false)
        }
    }

    /**
     * Wraps the superclass state and shownTabs in one Bundle. The set is copied to an ArrayList
     * because a Bundle stores integer lists, not sets, and the LinkedHashSet order carries over.
     */
    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            SAVED_STATE_SUPER_STATE to super.onSaveInstanceState(),
            SAVED_STATE_SHOWN_TABS to ArrayList(shownTabs.toList())
        )
    }

    @Suppress("DEPRECATION")
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)

        // toMutableSet builds a LinkedHashSet, so the saved order survives. A missing list resets
        // to an empty set.
        shownTabs = state.getIntegerArrayList(SAVED_STATE_SHOWN_TABS)?.toMutableSet() ?: LinkedHashSet()
        val superState: Parcelable? = when {
            // On API 33 and up, the typed getParcelable is tried first, falling back to the
            // untyped call if it throws. Older versions use only the untyped call.
            Build.VERSION.SDK_INT >= 33 -> {
                try {
                    state.getParcelable(SAVED_STATE_SUPER_STATE, Parcelable::class.java)
                } catch (e: Exception) {
                    state.getParcelable(SAVED_STATE_SUPER_STATE)
                }
            }
            else -> state.getParcelable(SAVED_STATE_SUPER_STATE)
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * presenter.page is set first because both tab branches below reach the page through it.
     * iaHomeTabTypes must be loaded before the DEBIT_PLUS check reads it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val presenter = presenter
        presenter.page = this
        presenter.iaHomeTabTypes = presenter.tabUseCase.tabs()
        val presenterUiScheduler = presenter.uiScheduler
        val presenterDisposables = presenter.disposables
        val ioScheduler = presenter.ioScheduler

        // With DEBIT_PLUS present, setting up the tabs waits for three first values: the first
        // loaded isPelvoFenUserHolder value and the first of each eligibility source.
        // TelreTixStateCombiner combines them, and TabAvailabilityFilter receives the result on
        // the UI scheduler. Without DEBIT_PLUS, the tabs are set up synchronously. The
        // subscription lives in presenter.disposables, which is cleared on detach.
        if (presenter.iaHomeTabTypes.any { it.tab == NavTab.DEBIT_PLUS }) {
            val single = Single.zip(
                presenter.isPelvoFenUserHolder.observable().filter(LoadedStatePredicate).firstOrError(),
                presenter.isEligibleForPelvoFenUser.observable().firstOrError(),
                presenter.isAmaEligible.observable().firstOrError(),
                TelreTixStateCombiner
            ).observeOn(presenterUiScheduler).subscribeOn(ioScheduler)
            presenterDisposables += single.subscribeBy(onSuccess = TabAvailabilityFilter(presenter))
        } else {
            presenter.page.setUpTabs(presenter.iaHomeTabTypes)
        }

        // With the full-screen takeover toggle off, the review prompt may be offered unless it was
        // already shown. With it on, takeover popups are fetched instead and the review path is
        // skipped.
        if (!presenter.fullScreenTakeoverToggle.isEnabled3()) {
            if (!presenter.reviewManager.promptShown) {
                presenter.maybeShowReviewBottomsheet(EnjoyingAppPolicy.EnjoyingAppOrigin.HOME)
            }
        } else {
            val popups = presenter.fullScreenTakeOverPopupsUseCase.getFullScreenTakeoverPopups()
                .subscribeOn(ioScheduler)
                .observeOn(presenterUiScheduler)
            presenterDisposables += popups.subscribeBy(onSuccess = presenter::showFullScreenTakeover)
        }

        val user = presenter.user
        // The pending flag is cleared as soon as the post is subscribed, before it finishes, so
        // the next attach does not post again whatever the outcome.
        if (user.hasPendingOnboardingStatus()) {
            presenterDisposables += presenter.onboardingPublicGateway.postOnboardingStatus()
                .subscribeOn(ioScheduler)
                .subscribe()
            user.setPendingOnboardingStatus(false)
        }

        presenter.appOnboardingTracker.onAccept()

        // The chat button starts hidden and gets a global layout listener that holds this page. A
        // click opens the chat for the selected tab.
        if (chatbotConfiguration.isChatbotEnabled()) {
            binding.chatButton.visibility = View.GONE
            binding.chatButton.viewTreeObserver.addOnGlobalLayoutListener(
                ChatbotFloatingButtonLayoutListener(this)
            )
            binding.chatButton.setOnClickListener { showChatbot() }
        }
    }

    /**
     * clear() disposes the deferred page work and the presenter subscriptions but keeps both
     * containers usable for a later attach. The view is then handed to the leak watcher, which
     * expects it to be garbage collected.
     */
    override fun onDetachedFromWindow() {
        disposableForChatbot.clear()
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Night mode counts as on when AppCompat forces it, or when it is not forced off and the
     * configuration has the night bit set. Example: MODE_NIGHT_FOLLOW_SYSTEM on a dark system
     * picks gray_300.
     */
    private fun getUnselectedItemColor(): Int {
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        val isNightMode = nightMode == AppCompatDelegate.MODE_NIGHT_YES ||
            (nightMode != AppCompatDelegate.MODE_NIGHT_NO &&
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES)
        return if (isNightMode) {
            context.getColor(DesignR.color.gray_300)
        } else {
            context.getColor(DesignR.color.gray_700)
        }
    }

    /**
     * Uses the same night test as getUnselectedItemColor, picking indigo_300 at night and
     * indigo_950 otherwise.
     */
    private fun getSelectedItemColor(): Int {
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        val isNightMode = nightMode == AppCompatDelegate.MODE_NIGHT_YES ||
            (nightMode != AppCompatDelegate.MODE_NIGHT_NO &&
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES)
        return if (isNightMode) {
            context.getColor(DesignR.color.indigo_300)
        } else {
            context.getColor(DesignR.color.indigo_950)
        }
    }

    /**
     * Ignores a view whose position is no longer current, which can happen when a deferred
     * whenViewReady retry runs after the pager has moved. For the current page, it applies the
     * page's system bar style to the activity found from context, or to the context itself, and
     * then starts the page if it is Startable.
     */
    fun onTabViewSelected(position: Int, view: View) {
        if (position == binding.viewPager.currentItem) {
            // Updates the system bars for the selected page.
            (view as? TabPage)?.let { pageView ->
                val viewSystemBarsStyle = pageView.theme
                applySystemBarsStyle(
                    findActivity(context) ?: context,
                    viewSystemBarsStyle.isDark,
                    viewSystemBarsStyle.isForce
                )
            }

            (view as? Startable)?.start2()
        }
    }

    /**
     * Unchecks the previous item and restores its inactive icon, using the stored position. It
     * then records the item at position and gives it the active icon, but does not check it.
     * selectedMenuItemPosition is non-null whenever selectedMenuItem is, since both are assigned
     * together.
     */
    fun selectMenuItem(position: Int, items: List<TabItem>) {
        selectedMenuItem?.apply {
            isChecked = false
            setIcon(items[selectedMenuItemPosition!!].inactiveIcon)
        }

        selectedMenuItem = binding.iaTabbedHomeBottomNavView.menu.getItem(position)
        selectedMenuItemPosition = position

        val selectedIcon = items[position].activeIcon
        selectedMenuItem!!.setIcon(selectedIcon)
    }

    /**
     * Reads the pager index from the action view tag set in setUpBottomNavigationView. Moving the
     * pager fires onPageSelected, which updates the icons; tapping the current tab only tracks the
     * event. The when is an expression without else, so it must cover every NavTab.
     */
    fun onTabItemSelected(menuItem: MenuItem) {
        val position = menuItem.actionView!!.tag as Int
        if (position != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(position, true)
        }

        val presenter = presenter
        val event = when (presenter.iaHomeTabTypes[position].tab) {
            NavTab.BUY -> AnalyticsEvent2.IA_SHOP_TAB_TAPPED
            NavTab.PAYMENTS -> AnalyticsEvent2.IA_MANAGE_TAB_TAPPED
            NavTab.SAVINGS -> AnalyticsEvent2.IA_SAVINGS_TAB_TAPPED
            NavTab.HOME -> AnalyticsEvent2.IA_HOME_TAB_TAPPED
            NavTab.PROFILE -> AnalyticsEvent2.IA_PROFILE_TAB_TAPPED
            NavTab.CARD -> AnalyticsEvent2.IA_CARD_TAB_TAPPED
            NavTab.DEBIT_PLUS -> AnalyticsEvent2.IA_DEBIT_PLUS_TAB_TAPPED
            NavTab.CANADA_HOME -> AnalyticsEvent2.CANADA_HOME_TAB_INTERACTED
        }
        presenter.trackingGateway.trackEvent(event)
        presenter.trackingGateway.trackInteraction(event.standardName)
    }

    /** Opens the chat for the selected tab's surface. */
    private fun showChatbot() =
        ChatbotHost.ChatbotLauncher.launch(this, currentChatbotTab(), onShowExitModal = {}, onCloseExitModal = {})

    /**
     * DEBIT_PLUS and CARD share the card surface. No selection (null) and any other tab, such as
     * CANADA_HOME, fall back to the home surface.
     */
    fun currentChatbotTab(): ChatbotTab {
        return when (selectedTab) {
            NavTab.DEBIT_PLUS, NavTab.CARD -> ChatbotTab.CARD_TAB
            NavTab.HOME -> ChatbotTab.HOME_TAB
            NavTab.BUY -> ChatbotTab.DEALS_TAB
            NavTab.PAYMENTS -> ChatbotTab.MANAGE_TAB
            NavTab.SAVINGS -> ChatbotTab.SAVINGS_TAB
            NavTab.PROFILE -> ChatbotTab.SETTINGS_PAGE
            else -> ChatbotTab.HOME_TAB
        }
    }

    // region card tab tooltip
    fun hideCardTabTooltip() {
        val tooltip = cardTabTooltip
        tooltip.cardTabTooltipText.visibility = View.GONE
        tooltip.cardTabTooltipCloseButton.visibility = View.GONE
        tooltip.cardTabTooltipPointer.visibility = View.GONE
        storedUser.markCardTabTooltipSeen()
    }

    /**
     * Shows the text, pointer and close button and attaches listeners to the text and the close
     * button. It neither checks nor records the seen flag itself.
     */
    fun showCardTabTooltip() {
        val tooltip = cardTabTooltip
        tooltip.cardTabTooltipText.visibility = View.VISIBLE
        tooltip.cardTabTooltipPointer.visibility = View.VISIBLE
        val listener = CardTabTooltipSelectedListener(this)
        tooltip.cardTabTooltipText.setOnClickListener(listener)
        val closeButton = tooltip.cardTabTooltipCloseButton
        closeButton.visibility = View.VISIBLE
        closeButton.setOnClickListener(
            CardTabTooltipCloseListener(this)
        )
        trackingGateway.trackImpression("ia_card_tab_tooltip_impressed")
    }
    // endregion

    // region Cache TabPage views

    // Runs the action on the page view now, or once more on the UI scheduler if it isn't available yet.
    fun whenViewReady(
        field: () -> View?,
        andThen: (View) -> Unit
    ) {
        // If the view is missing, one retry is scheduled on uiScheduler, and the action is dropped
        // if the view is still null then. The retry is held in disposableForChatbot, so detaching
        // cancels it, and its errors go to IgnoreErrorConsumer.
        val view = field()
        if (view != null) {
            andThen(view)
        } else {
            val disposable = CompletableFromAction { field()?.let(andThen) }
                .subscribeOn(uiScheduler)
                .subscribe({}, IgnoreErrorConsumer)
            disposableForChatbot += disposable
        }
    }

    /**
     * Captures the page's view hierarchy state into the pager's pageStates under its position, so
     * restoreTabViewState can reapply it when the page view is recreated. Only views with ids add
     * entries to the SparseArray.
     */
    fun saveTabViewState(position: Int, view: View) {
        val viewPager = binding.viewPager
        SparseArray<Parcelable>().let {
            view.saveHierarchyState(it)
            viewPager.pageStates[position] = it
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun restoreTabViewState(position: Int, view: View) {
        // Restores nothing when no state was saved for the position, but always tags the view with
        // its position under tagRestoreViewPagerState.
        val viewPager = binding.viewPager
        (viewPager.pageStates[position] as SparseArray<Parcelable>?)?.let {
            view.restoreHierarchyState(it)
        }
        view.setTag(ViewPagerStateR.id.tagRestoreViewPagerState, position)
    }
    // endregion Cache TabPage views
}

/**
 * Error handler that drops every throwable; the whenViewReady retry uses it, so failures there are
 * not reported.
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(thr: Throwable) = Unit
}

/*
 * A home-tab section that shows a repayment balance above a pager with a current-loans tab and a
 * past-loans tab, driven by IARepayPresenter. When attached it becomes the presenter's view, asks
 * for a refresh, and builds the pager adapter and custom tab labels. The presenter then calls
 * render with a model; render resets every view first and then shows the loading, blocking, loaded
 * or zero-balance state. One lazily built shop-section handler is shared by the current and past
 * loans presenters. On detach it clears the presenter's subscriptions, removes the tab listener
 * and passes itself to the leak watcher.
 */
package com.eldarix.loans.implementation.hometab

import Bc.PastLoansPresenter
import J4.Location
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import Lc.Flags
import Mk.ContextDrawables
import Mk.children
import Nk.RefreshBlockingView
import navigation3.NavigationHost
import com.eldarix.central.R.attr as ColorIds
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import dialogs.DialogManager
import app.tabs.HomePathProvider
import settings.confirmation.ConfirmationPathProvider
import Ba.ShopTabConfiguration
import Gc.IARepayDelegate
import Gc.LoansPagerAdapter
import Gc.TabColorListener
import Gc.TabItem
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.loans.implementation.CurrentLoansPresenter
import ci.DpConverter
import app.featureflags2.ExperimentRegistry as Experimentation
import app.network.core.ErrorToastHandler as ErrorUtils
import com.eldarix.central.R.string as StringRes
import analytics.events5.AnalyticsEvent2
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates
import app.money.MoneyFormatter
import pi.ShopActionClickHandlerFactory
import pi.ShopActionHost
import ql.ErrorDialogHost
import ql.ErrorDialogView
import com.squareup.leakcanary.RefWatcher
import uc.LoansIds
import uc.LoansLayouts
import uc.LoansShopSectionHandlerImpl
import uc.LoansStrings
import xc.IARepayBinding
import tracking.TrackingGateway
import aj.User

class IARepaySection(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val homePathProvider: HomePathProvider,
    val experimentation: Experimentation,
    override val confirmationPathProvider: ConfirmationPathProvider,
    private val moneyFormatter: MoneyFormatter,
    private val presenter: IARepayPresenter,
    private val refWatcher: RefWatcher,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    private val loansShopSectionHandlerFactory: LoansShopSectionHandlerImpl.LoansShopSectionHandlerFactory,
    private val currentLoansPresenterFactory: CurrentLoansPresenter.CurrentLoansPresenterFactory,
    private val pastLoansPresenterFactory: PastLoansPresenter.PastLoansPresenterFactory,
    private val errorUtils: ErrorUtils,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val shopTabConfiguration: ShopTabConfiguration,
    private val trackingGateway: TrackingGateway,
    private val user: User,
) : LinearLayout(context, attrs),
    IARepayPresenter.Page,
    ObtainJaldelinView,
    ErrorDialogView,
    ErrorDialogHost,
    ShopActionHost {

    lateinit var delegate: IARepayDelegate

    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    /**
     * Binds to children already inflated inside this layout; NONE skips locking, so it must be
     * read only on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        IARepayBinding.bind(this)
    }

    override val viewGroup: ViewGroup
        get() = this

    /**
     * obtainJaldelinPresenter returns the same presenter, so a retry reloads the balance through
     * it.
     */
    override fun onObtainJaldelinAttempt() {
        obtainJaldelinPresenter.loadBalance()
    }

    override fun render(iaRepayModel: IARepayModel) {
        // Every branch below only turns views on, so this reset hides whatever the previous model
        // showed before the new state is drawn.
        resetViews()
        when (iaRepayModel) {
            is IARepayModel.Loading -> {
                resetViews()
                binding.loadingView.start()
                binding.loadingView.visibility = VISIBLE
                binding.balanceSection.balanceText.showLoading()
            }
            is IARepayModel.Blocking -> {
                // The first read builds the blocking view and adds it to loanContentWrapper; later
                // resets find it there by type.
                blockingView.visibility = VISIBLE
            }
            is IARepayModel.Loaded -> {
                // A zero amount shows a fixed string instead of a formatted money value.
                if (iaRepayModel.amount.isZero()) {
                    binding.balanceSection.balanceText.showText(
                        context.getString(StringRes.async_amount)
                    )
                } else {
                    binding.balanceSection.balanceText.showText(moneyFormatter.format(iaRepayModel.amount))
                }
                binding.loansPanel.visibility = VISIBLE
                pagerAdapter.update(iaRepayModel.loans, iaRepayModel.pastLoans, iaRepayModel.shopLoans)
                // True only when the shop tab is enabled and either there are no loans or there is
                // exactly one loan, with autopay on and on its last payment. Example: two active
                // loans make it false, and the balance section keeps the visibility it had before,
                // since resetViews never touches it.
                if ((iaRepayModel.loans.size == 1 &&
                            iaRepayModel.loans.first().isAutopayEnabled &&
                            iaRepayModel.loans.first().isOnLastPayment &&
                            shopTabConfiguration.isShopTabEnabled()) ||
                    iaRepayModel.loans.isEmpty() && shopTabConfiguration.isShopTabEnabled()
                ) {
                    // The flag defaults to false when unknown, which leaves the balance section
                    // VISIBLE; with the flag on it is GONE.
                    binding.balanceSection.root.visibility = if (
                        experimentation.isEnabled(
                            Flags.LoansAndCardsBalanceSection,
                            false
                        )
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            is IARepayModel.ZeroBalance -> {
                binding.balanceSection.balanceText.showText(context.getString(LoansStrings.zero_balance_amount))
                // There are no current or past loans here, so only the jaldelin goes to the shop
                // slot.
                pagerAdapter.update(emptyList(), emptyList(), iaRepayModel.jaldelin)
                binding.loansPanel.visibility = VISIBLE
            }
        }
    }

    /**
     * Hides the loans panel, the blocking view and the loader, and stops the loader's animation.
     */
    fun resetViews() {
        visibility = VISIBLE
        binding.loansPanel.visibility = GONE
        // Searches the children instead of reading the lazy blockingView, so a reset never creates
        // the view just to hide it.
        val blockingView = binding.loanContentWrapper.children.firstOrNull { it is BlockingView }
        blockingView?.visibility = View.GONE
        binding.loadingView.stop()
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Sends the screen-presented event once per presenter, guarded by presenter.screenLogged;
     * turning false does nothing.
     */
    var isVisibleInScroll by Delegates.observable(false) { _, _, isVisible ->
        if (isVisible) {
            if (!presenter.screenLogged) {
                presenter.analytics.track(
                    AnalyticsEvent2.LOANS_SCREEN_PRESENTED
                )
                presenter.screenLogged = true
            }
        }
    }

    /**
     * Adds itself to loanContentWrapper with a 24dp top margin on first access; its refresh button
     * calls presenter.refresh(false).
     */
    private val blockingView by lazy(LazyThreadSafetyMode.NONE) {
        RefreshBlockingView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                topMargin = DpConverter.dpToPx(24, context)
            }
            setOnRefreshClicked { presenter.refresh(false) }
            binding.loanContentWrapper.addView(this)
        }
    }

    /**
     * Built with this section as the ShopActionHost and Location.LOANS, then shared, so both loans
     * presenters below use the same handler instance.
     */
    private val loansShopSectionHandler by lazy(LazyThreadSafetyMode.NONE) {
        loansShopSectionHandlerFactory.create(shopActionClickHandlerFactory.create(this, Location.LOANS))
    }

    private val currentLoansPresenter by lazy(LazyThreadSafetyMode.NONE) {
        currentLoansPresenterFactory.create(loansShopSectionHandler)
    }

    private val pastLoansPresenter by lazy(LazyThreadSafetyMode.NONE) {
        pastLoansPresenterFactory.create(loansShopSectionHandler)
    }

    /**
     * Assigned in onAttachedToWindow; rendering a Loaded or ZeroBalance model before that throws
     * because the property is lateinit.
     */
    private lateinit var pagerAdapter: LoansPagerAdapter

    /**
     * Kept so that the same listener can be removed on detach.
     */
    private var tabColorListener: TabColorListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is set before refresh so that the presenter's results have a page to render
        // into.
        presenter.view = this

        presenter.refresh(false)
        val tabs = arrayListOf(
            TabItem(
                resources.getString(LoansStrings.current_loans), LoansLayouts.loans_page,
                LoansIds.current_loans_tab
            ),
            TabItem(
                resources.getString(LoansStrings.past_loans), LoansLayouts.past_loans_page,
                LoansIds.loans_detail_tab
            )
        )
        // A new adapter is created on each attach, with both loans presenters and the shared
        // dependencies.
        pagerAdapter = LoansPagerAdapter(
            tabs, flowNavigation, dialogManager, experimentation, confirmationPathProvider,
            errorUtils, pastLoansPresenter, currentLoansPresenter, refWatcher,
            affirmThemeProvider, trackingGateway, user, homePathProvider
        )
        binding.viewPager.adapter = pagerAdapter
        // Links the tabs to the pager; the tabs are then created from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Tells the pager and the linked tabs that the adapter's content has changed.
        pagerAdapter.notifyDataSetChanged()

        // Tab label colours: the selected tab uses gray90, and the other tab uses gray60.
        val selectedColor = ContextDrawables.getColor(ColorIds.gray90, context)
        val unselectedColor = ContextDrawables.getColor(ColorIds.gray60, context)
        (0 until binding.tabLayout.tabCount).forEach { index ->
            val tab = binding.tabLayout.getTabAt(index)
            if (tab != null) {
                // Tab index i uses tabs[i], so the title and id follow the order of the list
                // above.
                val tabItem = tabs[index]
                val tabTextView = inflate(context, LoansLayouts.tab_text_view, null) as TextView
                tabTextView.text = tabItem.title
                // Only the page the pager currently shows gets the selected colour. Example: with
                // currentItem 0, the current-loans label is gray90 and the past-loans label is
                // gray60.
                tabTextView.setTextColor(if (binding.viewPager.currentItem == index) selectedColor else unselectedColor)
                // The tab id from the TabItem becomes the id of this custom text view.
                tabTextView.id = tabItem.id
                tab.customView = tabTextView
            }
        }

        // Recolours the labels when the selection changes, using the same two colours.
        val listener = TabColorListener(selectedColor, unselectedColor, binding.viewPager)
        tabColorListener = listener
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    override fun onDetachedFromWindow() {
        // Clears the presenter's subscriptions so that no result arrives after the view has gone.
        presenter.disposables.clear()
        // Each attach adds a new listener, so removing this one keeps listeners from piling up
        // across reattaches.
        tabColorListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabColorListener = null
        // Asks the leak watcher to report if this detached page is still retained.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    // This section has nothing to change for the redesigned flow.
    override fun updateRedesignedFlow(canShowRedesignedFlow: Boolean) = Unit
}

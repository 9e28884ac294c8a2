/*
 * Shows the loans manage tab as a coordinator layout and builds its presenter lazily, on first
 * use, from three chained factories. Once attached, the page is the presenter's view, and the
 * presenter decides what to show: the repay section, a shop lane or bulk autopay content. Data
 * loads once through loadInitialData without loadAll, then again with loadAll set on each
 * pull-to-refresh. On detach the page disposes the presenter's subscriptions and the swipe timer,
 * and removes the app bar listener that attach added.
 */
package com.eldarix.loans.implementation.hometab

import analytics.ManagePageEvents
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appbar.TitleFadeListener
import com.eldarix.central.R.color as ColorIds
import com.eldarix.loans.network.api.response.BulkAutoPayEligibility
import settings.confirmation.ConfirmationPathProvider
import databinding.ManageV1Binding
import dialogs.DialogManager
import errors.ErrorAlertView
import errors.ErrorDialogView
import events.ManageEventsView
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider
import home.HomeTabDelegate
import home.HomeTabView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates
import com.squareup.leakcanary.RefWatcher
import loans.LoansPathProvider
import loans.LoansShopSectionHandler
import manage.ManagePageHost
import navigation3.NavigationHost
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import products.ProductType
import scheduling.Schedulers
import screens.Screen
import shopactions.ShopActionClickHandlerFactory
import shopactions.ShopActionsView
import shoplane.EvtaNixLaneSectionData
import com.eldarix.central.R.string as StringRes
import tabs.TabPage
import app.copy.compose.ArrayDispatcher as ThemeProvider
import tracking.TrackingGateway
import util.ContextDrawables
import java.util.concurrent.TimeUnit

internal class ManageV1Page(
  context: Context,
  attributeSet: AttributeSet?,
  private val schedulers: Schedulers,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val homePathProvider: HomePathProvider,
  private val loansPathProvider: LoansPathProvider,
  val experimentation: Experimentation,
  override val confirmationPathProvider: ConfirmationPathProvider,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  private val loansShopSectionHandlerFactory: LoansShopSectionHandler.Factory,
  private val presenterFactory: ManagePresenter.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ThemeProvider,
  private val trackingGateway: TrackingGateway,
) : CoordinatorLayout(context, attributeSet),
  ManagePresenter.ManagePageView,
  HomeTabView,
  ManagePageHost,
  ObtainJaldelinView,
  ErrorDialogView,
  ErrorAlertView,
  ShopActionsView,
  ManageEventsView,
  TabPage {

  /**
   * Lazy with no synchronization, so the binding must only be touched from the main thread; it
   * binds to this view's own children on first access.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ManageV1Binding.bind(this) }
  /**
   * Never reset, not even on detach, so the first partial load runs at most once per page
   * instance.
   */
  private var loaded: Boolean = false
  /**
   * The observable delegate disposes the previous timer whenever a new value is assigned, so a
   * second refresh within the delay cancels the first timer instead of letting both fire.
   */
  private var swipeDisposable: Disposable? by Delegates.observable(null) { _, old, _ -> old?.dispose() }

  /**
   * Built once so the exact instance added in onAttachedToWindow is the one removed in
   * onDetachedFromWindow.
   */
  private val titleFadeListener by lazy(LazyThreadSafetyMode.NONE) {
    TitleFadeListener(binding.iaDynamicSectionsTitle, 0.4f)
  }

  /**
   * The click handler gets this page as its ShopActionsView and the LOANS product type. It is
   * wrapped in a shop section handler, which is then passed to the presenter factory. The same
   * presenter survives across attach and detach cycles.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    shopActionClickHandlerFactory.create(
      shopActionsView = this, productType = ProductType.LOANS
    ).let { actionClickHandler ->
      loansShopSectionHandlerFactory.create(actionClickHandler = actionClickHandler).let { shopLaneSectionHandler ->
        presenterFactory.create(
          shopSectionHandler = shopLaneSectionHandler
        )
      }
    }
  }

  /**
   * Backed by the same presenter, so obtain clicks and the manage data share one presenter
   * instance.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override lateinit var delegate: HomeTabDelegate

  override val viewGroup: ViewGroup
    get() = this

  override fun loadInitialData() {
    if (!loaded) {
      loaded = true
      presenter.loadData(loadAll = false)
    }
  }

  override fun scrollToTop() {
    binding.iaDynamicScrollView.fullScroll(View.FOCUS_UP)
    binding.iaDynamicSectionsAppBar.setExpanded(true)
  }

  override val statusBarStyle get() = Screen.Theme.LIGHT

  override fun onObtainJaldelinClicked() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  /**
   * Tracks a page view on every showing, whether or not it is the initial one.
   */
  override fun onTabShown(initial: Boolean) {
    presenter.trackingGateway.trackPage(ManagePageEvents.PAGE)
  }

  override fun onVisibilityChanged(visible: Boolean) {}

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reassigned on every attach because the lazily built presenter outlives a detach.
    presenter.view = this

    binding.iaDynamicSectionsAppBar.addOnOffsetChangedListener(titleFadeListener)

    binding.iaDynamicSectionsTitle.setText(StringRes.ia_tabs_manage)
    binding.tabSwipe.setColorSchemeColors(ContextDrawables.getColor(ColorIds.indigo50, context))
    // A refresh requests a full load and puts the repay section's own presenter into a loading and
    // refreshing state at once, without waiting for data.
    binding.tabSwipe.setOnRefreshListener {
      presenter.loadData(loadAll = true)
      val repaySectionPresenter = binding.repaySection.iaRepaySection.presenter
      repaySectionPresenter.loadingState.setLoading(true)
      repaySectionPresenter.setRefreshing(true)
      // Stop the pull-to-refresh spinner after a short delay.
      swipeDisposable = Single.timer(SWIPE_CANCEL_TIMEOUT_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(schedulers.mainThread())
        .subscribe(
          {
            // Both the success and error callbacks clear the spinner, so a failed timer cannot
            // leave it spinning. The spinner stops after the delay, whether or not the load has
            // finished.
            binding.tabSwipe.isRefreshing = false
          }, {
            binding.tabSwipe.isRefreshing = false
          },
        )
    }
  }

  /**
   * Adds the inset to the current top padding instead of replacing it, so repeated calls
   * accumulate: with 16 padding and a 24 inset, the first call gives 40 and a second call gives
   * 64.
   */
  override fun setTopInset(inset: Int, animated: Boolean) {
    binding.iaDynamicSectionsHeader.setPadding(
      binding.iaDynamicSectionsHeader.getPaddingLeft(),
      binding.iaDynamicSectionsHeader.getPaddingTop() + inset,
      binding.iaDynamicSectionsHeader.getPaddingRight(),
      binding.iaDynamicSectionsHeader.getPaddingBottom(),
    )
  }

  /**
   * A null eligibility changes nothing, so content shown by an earlier call stays visible. Each
   * non-null call records one impression event.
   */
  override fun showBulkAutoPay(bulkAutoPayEligibility: BulkAutoPayEligibility?) {
    if (bulkAutoPayEligibility != null) {
      binding.repaySection.bulkAutoPay.setVisibility(View.VISIBLE)
      trackingGateway.trackEvent(
        "loan_page_bulk_autopay_impress",
        ManagePageEvents.PAGE,
      )
      binding.repaySection.bulkAutoPay.setContent {
        BulkAutoPayContent(
          viewCallback = this,
          bulkAutoPayEligibility = bulkAutoPayEligibility,
        )
      }
    }
  }

  /**
   * The no-loans section becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
   */
  override fun showRepaySection() {
    binding.tabsContainer.setVisibility(View.VISIBLE)

    binding.repaySection.iaRepaySection.apply {
      setVisibility(View.VISIBLE)
      delegate = this@ManageV1Page
      setVisibleInScroll(true)
    }

    binding.noLoansSection.setVisibility(View.INVISIBLE)
  }

  override fun showEvtaNixLane(evtaNixLaneSectionData: EvtaNixLaneSectionData) {
    // Hide the manage components while the shop lane is shown.
    binding.tabsContainer.setVisibility(View.INVISIBLE)
    binding.noLoansSection.setVisibility(View.VISIBLE)
    // The shop lane content is composed inside the theme provider's dispatch block.
    binding.noLoansSection.setContent {
      affirmThemeProvider.dispatch {
        ShopLaneContent()
      }
    }
  }

  /**
   * Presenter work and the swipe timer are disposed before super, so no callback touches the
   * binding after detach. The page is then handed to the leak watcher.
   */
  override fun onDetachedFromWindow() {
    presenter.requestDisposable?.dispose()
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    swipeDisposable?.dispose()
    binding.iaDynamicSectionsAppBar.removeOnOffsetChangedListener(titleFadeListener)
    super.onDetachedFromWindow()
  }

  companion object {
    /**
     * Delay in milliseconds before the refresh spinner is cleared.
     */
    private const val SWIPE_CANCEL_TIMEOUT_DELAY = 500L
  }
}

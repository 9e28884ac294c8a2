/*
 * Hosts the weekly promo grid as a Compose-backed view that also acts as flow, error, support,
 * shopping and change-listener host. The presenter is built lazily from the path held by the
 * context. Each attach binds the presenter to this page, subscribes its onEvent to the presenter's
 * event stream and starts a load, and detach drops those subscriptions. Content reads the
 * presenter's UI state and draws the loading screen, scaffold and error view from its flags. The
 * UI callbacks push PromoGridEvent values into the page's relay.
 */
package com.eldarix.incentives.implementation.editorial

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import dialogs.DialogManager
import app.ui.ErrorHost
import app.ui.callbacks.ShopLoadingError
import app.ui.FlowHost
import app.installment.action.SupportHost
import app.shopping.actions2.ShoppingScreenListener
import app.resources8.ChangeListener
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter as EditorialDetailsPromoGridPagePresenter
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.browser.PageName as ShopActionOrigin
import app.compose.BaseComposeView as UiPage
import navigation3.getKey as currentPath
import app.guarantee.decline.GuaranteeDeclineCallbacks as ObtainJaldelinPresenter
import events.UiEventHandler as EventRelay
import shopactions.ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as ThemeProvider
import datetime.Clock
import tracking.TrackingGateway
import vcn.VcnHandlerPresenter

class EditorialDetailsPromoGridPage(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ThemeProvider,
  private val refWatcher: RefWatcher,
  private val presenterFactory: EditorialDetailsPromoGridPagePresenter.EditorialDetailsPresenterFactory,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
  override val homePathProvider: HomePathProvider,
  val experimentation: Experimentation,
  private val clock: Clock,
) : UiPage(context, attrs),
  FlowHost,
  ErrorHost,
  SupportHost,
  ShoppingScreenListener,
  ChangeListener {

  /**
   * The path is read on first use, and only the presenter's construction reads it, so the context
   * lookup happens once.
   */
  private val path: EditorialDetailsPromoGridPath by lazy {
    context.currentPath<EditorialDetailsPromoGridPath>()
  }

  /**
   * This is the sink for UI events: it is handed to the presenter at creation, and the callbacks
   * in Content push into it.
   */
  val events = EventRelay<PromoGridEvent>()

  /**
   * Starts at 0 and is written only by onChanged; the loading screen and scaffold read it, so
   * changes recompose them.
   */
  val selectedIndex = mutableIntStateOf(0)

  /**
   * Built once per page and kept across detach and reattach; the same instance also serves as the
   * jaldelin and VCN presenter.
   */
  private val presenter: EditorialDetailsPromoGridPagePresenter by lazy {
    // The shop-action handler receives this page and the WEEKLY_DEAL_DROP_GRID origin, and every
    // remaining argument comes from the path.
    presenterFactory.create(
      events,
      shopActionClickHandlerFactory.create(this, ShopActionOrigin.WEEKLY_DEAL_DROP_GRID, null),
      path.creditInfo,
      path.shopOriginInfo,
      path.requiresActivation,
      path.campaignId,
      path.trackingInfo,
    )
  }

  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  override val snackBarParent: ViewGroup
    get() = this

  override val viewGroup: ViewGroup
    get() = this

  /** Loading is the presenter's state: shop actions and the guarantee flow set it through here. */
  override fun setLoading(isLoading: Boolean) {
    // Replaces the state with a copy of the current value that differs only in isLoading, so the
    // response and the error flags are kept.
    presenter.viewModel.state.value = presenter.viewModel.current.copy(isLoading = isLoading)
  }

  /**
   * Routes through setLoading, so both loading entry points make the same state write.
   */
  override fun setLoadingVisible(visible: Boolean) = setLoading(visible)

  override fun onChanged(index: Int, animate: Boolean) {
    selectedIndex.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The local copy lets the subscriber lambda capture the built instance directly, without
    // reading the lazy delegate on every event.
    val presenter = presenter
    // The page reference is set before events are subscribed or loading starts, so handlers that
    // run during load can reach the page.
    presenter.page = this
    val disposable = presenter.events.stream.subscribeBy(onNext = { presenter.onEvent(it) })
    // The subscription goes into the presenter's disposables, so the single clear in
    // onDetachedFromWindow removes it; without that, each reattach would stack another live
    // subscriber.
    presenter.disposables += disposable
    presenter.load()
  }

  override fun onDetachedFromWindow() {
    // clear, unlike dispose, leaves the container reusable, so the next attach can add a fresh
    // subscription.
    presenter.disposables.clear()
    // The detached page is passed to the leak watcher under the label "Page".
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  @Composable
  override fun Content() {
    // The state holder is fetched once for this composition, and later updates arrive through
    // state.value.
    val state = remember { presenter.uiState() }
    affirmThemeProvider.dispatch {
      // The three blocks are independent ifs, so loading, scaffold and error can show together and
      // are drawn in that order.
      if (state.value.isLoading) {
        val onMoreInfoClicked =
          remember(this@EditorialDetailsPromoGridPage) {
            {
              events.accept(PromoGridEvent.MoreInfoButtonClicked)
            }
          }
        ObneVikLoadingScreen(selectedIndex, onMoreInfoClicked)
      }
      val data = state.value.response
      // The scaffold appears only for the incentive response type; any other response, or none,
      // draws nothing here.
      if (data is WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse) {
        // For example, showPromoDetails = true opens the sheet expanded, and false keeps it
        // collapsed.
        val sheetValue = if (state.value.showPromoDetails) BottomSheetValue.Expanded else BottomSheetValue.Collapsed
        ObneVikScaffold(selectedIndex, data, sheetValue, clock, events)
      }
      if (state.value.showError) {
        val onTryAgain =
          remember(this@EditorialDetailsPromoGridPage) {
            {
              events.accept(PromoGridEvent.TryAgainButtonClicked)
            }
          }
        ShopLoadingError(onRefreshClick = onTryAgain)
      }
    }
  }
}

/*
 * Hosts the portfolio screen as a Compose view backed by a presenter, which the factory creates
 * lazily around a shared UI event relay. Content renders the presenter's uiState and passes the
 * same relay to PortfolioPage for user events. Attaching registers this page with the presenter,
 * starts a load, subscribes to portfolio updates and logs a shown event. The subscription goes
 * into the presenter's disposables, which detaching clears. Info sheets, back presses and item
 * navigation are handled here as page callbacks.
 */
package com.eldarix.savings.implementation.portfolio

import actions.ActionHandler
import app.ui.FlowHost as NavigationListener
import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.network.response.ErrorResponse
import designsystem.R as DesignR
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import dialogs.DialogButton
import dialogs.DialogButtonStyle
import dialogs.DialogManager
import items.ListItem
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation.CardUpdateType
import navigation3.NavigationHost
import navigation.FlowNavigationListener
import portfoliohome.CannotGoBack
import portfoliohome.InfoSheetListener
import portfoliohome.PortfolioContainerPresenter
import portfoliohome.PortfolioPage
import portfoliohome.PortfolioState
import portfoliohome.PortfolioUpdater
import portfoliohome.PresenterSubscriber
import relays.UiEventRelay
import responses.Events
import com.eldarix.central.R.string as StringRes
import tracking.TrackingGateway
import ui.DimensRes
import ui.StringsRes

@SuppressLint("ViewConstructor")
class PortfolioContainerPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: PortfolioContainerPresenter.Factory,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher
) : AbstractComposeView(context, attrs),
  ActionHandler,
  NavigationListener,
  FlowNavigationListener,
  PortfolioContainerPresenter.Page {

  /**
   * The same relay goes to the presenter factory and to PortfolioPage, so events emitted by the UI
   * reach the presenter.
   */
  private val uiEvents = UiEventRelay<PortfolioState>()
  /**
   * NONE skips synchronization, so the first access must come from a single thread.
   */
  private val presenter: PortfolioContainerPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(uiEvents)
  }

  @Composable
  override fun Content() {
    // remember keeps the same presenter reference across recompositions.
    val rememberedPresenter = remember { presenter }
    PortfolioPage(rememberedPresenter.uiState, uiEvents)
  }

  /**
   * Always returns true, consuming the back press whether it shows the toast or navigates back.
   */
  override fun handleBack(): Boolean {
    if (presenter.uiState.stage is CannotGoBack) {
      Toast.makeText(
        context,
        StringsRes.cannot_go_back_msg,
        Toast.LENGTH_SHORT
      )
        .show()
    } else {
      flowNavigation.navigateBack(context)
    }
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this@PortfolioContainerPage
    presenter.load(false)
    // Updates are fetched on the io scheduler and delivered to PresenterSubscriber on the ui
    // scheduler. PortfolioUpdater is passed as the RxJava error callback.
    val disposable = presenter.interactor.portfolioUpdates
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(PresenterSubscriber(presenter), PortfolioUpdater)
    // Stored so that onDetachedFromWindow disposes it through clear.
    presenter.disposables.add(disposable)
    presenter.analytics.trackEvent(
      AnalyticsEvent2.SAVINGS_HOME_SHOWN
    )
  }

  override fun onDetachedFromWindow() {
    // The leak watcher is armed after the superclass detach, and subscriptions are cleared last.
    super<AbstractComposeView>.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
  }

  /**
   * Builds an info sheet from a string resource with a single positive button. The show listener
   * is set before show so it runs when the dialog appears.
   */
  fun showInfoDialog(sheetRes: Int) {
    val dialogBuilder = DialogBuilder(context, this, null)
    dialogBuilder.text = dialogBuilder.context.getString(sheetRes)
    dialogBuilder.setMessageGravity(17)
    dialogBuilder.setTitleGravity(17)
    dialogBuilder.setMarginsRes(DesignR.attr.gray90)
    dialogBuilder.setIcon(DesignR.attr.icon_circle_info, DesignR.attr.icon_content_neutral_theme)
    dialogBuilder.setIconSizeRes(DimensRes.icon_small_dimen)
    dialogBuilder.addButton(
      DialogButton(
        text = resources.getString(StringRes.got_it),
        style = DialogButtonStyle.POSITIVE
      )
    )
    val sheetDialog: Dialog = dialogBuilder.create()
    sheetDialog.setOnShowListener(InfoSheetListener())
    sheetDialog.show()
  }

  override fun handleAction(action: Events.Action) {
    // Delegates to ActionHandler's default implementation, as does handleError below.
    super<ActionHandler>.handleAction(action)
  }

  override fun handleError(error: Events.Failure<ErrorResponse>) {
    super<ActionHandler>.handleError(error)
  }

  /**
   * Both info callbacks share showInfoDialog and differ only in the string resource.
   */
  override fun showCryptoInterestInfo() {
    showInfoDialog(StringRes.portfolio_crypto_interest_info_sheet)
  }

  override fun onItemsLoaded(items: List<ListItem>) {
    throw NullPointerException()
  }

  /**
   * Forwards the click to NavigationListener's navigate with the same item and type.
   */
  override fun onItemClicked(item: ListItem?, type: CardUpdateType) {
    super<NavigationListener>.navigate(item, type)
  }

  override fun showTotalHoldingsInfo() {
    showInfoDialog(StringRes.portfolio_total_holdings_info_sheet)
  }
}

/*
 * A Compose-backed page for choosing cashflow accounts from the instruments carried in its path.
 * When attached, it registers itself with a lazily built presenter and sends every view event to
 * the presenter's handler. The presenter calls back through this page to open account linking with
 * a token configuration, toggle a blocking loading dialog, or show an error. It shows the error by
 * updating presenter state and tracking an error event. Detaching clears the subscriptions,
 * dismisses the linking helper and passes the view to leak watching.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import cashflow.pages.CashflowPages
import app.resources.ids.StringKeys
import com.eldarix.cashflow.implementation.cashflow.path.CashFlowAccountSelectionPath
import com.eldarix.dialogutils.DialogOptions as AppDialog
import com.pelleza.link.configuration.LinkTokenConfiguration
import theme.ProvideEnabledFlag
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey as path
import app.savings.instruments.FenreRelHandler
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

class CashFlowAccountSelectionPageContainer(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenterFactory: AccountSelectionPresenter.AccountSelectionPresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val plaidHelper: FenreRelHandler,
  private val trackingGateway: CombinedAnalyticsTracker
) : AbstractComposeView(context, attrs), AccountSelectionPresenter.AccountSelectionPage {

  val viewEvents = UiEventHandler<AccountSelectionPresenter.AccountSelectionEvent>()

  /**
   * Read lazily from the context's navigation key, so the key must resolve by first use.
   */
  private val path by lazy { context.path<CashFlowAccountSelectionPath>() }

  /**
   * Built on first access, on the main thread only, with the instruments from the path. Reading it
   * therefore also resolves the path.
   */
  val presenter by lazy(mode = LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      uiEventHandler = viewEvents,
      instruments = path.instruments
    )
  }

  override fun open(linkTokenConfiguration: LinkTokenConfiguration) {
    // Account linking is configured through the helper, which is dismissed again when the view
    // detaches.
    plaidHelper.configure(linkTokenConfiguration)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.apply {
      // The presenter gets the page both through attach and through the page property. The
      // subscription below comes after both.
      attach(this@CashFlowAccountSelectionPageContainer)
      page = this@CashFlowAccountSelectionPageContainer

      // Each UI event goes to the presenter's handler (back, error dismissed, continue).
      disposables += viewEvents
        .events
        .subscribeBy(onNext = { handleUiEvent(it) })
    }
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      ProvideEnabledFlag(content = { AccountSelectionScaffold(presenter) })
    }
  }

  fun setLoading(show: Boolean) {
    if (show) {
      // The dialog cannot be cancelled by the user. It uses the same string key for title and
      // message, so only passing false closes it.
      AppDialog.Builder(context, dialogManager).apply {
        showDivider = true
        isCancelable = false
        setTitle(StringKeys.cashflow_loading_title)
        setMessage(StringKeys.cashflow_loading_title)
      }.build().show()
    } else {
      AppDialog.dismiss(dialogManager)
    }
  }

  override fun showError() {
    // Copying the state turns off loading and turns on the error dialog in one assignment, leaving
    // the other fields unchanged.
    presenter.state = presenter.state.copy(isLoading = false, showErrorDialog = true)

    // The error is recorded as an event on the linking intro page.
    trackingGateway.trackPage(
      name = CashflowPages.linkingErrorEvent,
      page = CashflowPages.linkingIntroPage
    )
  }


  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    // Dismissing the helper ends any linking that is still open before leak watching starts.
    plaidHelper.dismiss()

    refWatcher.watch(
      this,
      "Page"
    )

    super.onDetachedFromWindow()
  }
}

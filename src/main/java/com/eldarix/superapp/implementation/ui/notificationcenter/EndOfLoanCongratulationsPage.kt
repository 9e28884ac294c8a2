/*
 * Hosts the end-of-loan congratulations screen as a Compose-backed view that also acts as host for
 * flow, dialog, shopping and error callbacks. Dependencies arrive through the constructor, and the
 * presenter is built lazily from them on first use. Attaching to a window binds the presenter to
 * this page and starts a zipped load of the loan and the user's guarantee, whose result feeds
 * LoanCompletionConsumer; detaching clears those subscriptions. Content renders the presenter's
 * current view state, and each button handler wraps this page in a small action object.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.compose.BaseComposeView
import settings.confirmation.ConfirmationPathProvider
import app.notificationcenter.NonLoadedResponseConsumer
import app.notificationcenter.ResponseTypeCheckConsumer
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import navigation3.Dismissible
import navigation3.NavigationHost
import app.telretix.TabsPathFactory
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import com.squareup.leakcanary.RefWatcher
import app.resources8.ChangeListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.PaymentConfirmationHost
import app.ui.FlowHost
import app.ui.ErrorHost
import analytics.CombinedAnalyticsTracker
import app.guarantee.decline.GuaranteeDeclineView
import jaldelin.ObtainJaldelinPresenter
import app.guarantee.decline.JaldelinView as JaldelinRetryHost
import app.loans.ui3.ShopSectionsModel as PromotionalContentHandler
import app.notificationcenter.CloseButtonClickAction
import app.notificationcenter.EndOfLoanImpressionHandler
import app.notificationcenter.ExploreDealsClickAction
import app.notificationcenter.MetadataTrackingAction
import app.notificationcenter.ViewClickAction
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.copy.compose.ArrayDispatcher
import app.browser.PageName
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import navigation3.getKey

@Suppress("TooManyFunctions", "LongParameterList")
class EndOfLoanCongratulationsPage : BaseComposeView, FlowHost, GuaranteeDeclineView,
    FenviRixDialogHost, PaymentConfirmationHost, ShoppingScreenListener, Dismissible, ChangeListener,
    ErrorHost, JaldelinRetryHost {

  override val flowNavigation: NavigationHost
  override val dialogManager: DialogCallbacks
  override val homePathProvider: TabsPathFactory
  private val experimentation: ExperimentRegistry
  override val confirmationPathProvider: ConfirmationPathProvider
  private val refWatcher: RefWatcher
  private val presenterFactory: EndOfLoanCongratulationsPresenter.Factory
  private val affirmThemeProvider: ArrayDispatcher
  private val shopActionClickHandlerFactory: ShoppingScreenFactory
  private val promotionalContentHandlerFactory: PromotionalContentHandler.Factory

  /**
   * Built on first access, whether from onAttachedToWindow, Content or a delegating getter, using
   * the path from the context key and a shopping handler bound to this page under
   * END_OF_LOAN_CONGRATULATIONS. NONE mode takes no lock, so the presenter must first be touched
   * from a single thread.
   */
  internal val presenter: EndOfLoanCongratulationsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      context.getKey<EndOfLoanCongratulationsPath>(),
      promotionalContentHandlerFactory.create(
        shopActionClickHandlerFactory.create(this, PageName.END_OF_LOAN_CONGRATULATIONS, null)
      )
    )
  }

  /**
   * Only stores the dependencies; the presenter is not touched here, so its lazy factory runs
   * later, once every field is set.
   */
  constructor(
    context: Context,
    attrs: AttributeSet?,
    flowNavigation: NavigationHost,
    dialogManager: DialogCallbacks,
    homePathProvider: TabsPathFactory,
    experimentation: ExperimentRegistry,
    confirmationPathProvider: ConfirmationPathProvider,
    refWatcher: RefWatcher,
    presenterFactory: EndOfLoanCongratulationsPresenter.Factory,
    affirmThemeProvider: ArrayDispatcher,
    shopActionClickHandlerFactory: ShoppingScreenFactory,
    promotionalContentHandlerFactory: PromotionalContentHandler.Factory
  ) : super(context, attrs) {
    this.flowNavigation = flowNavigation
    this.dialogManager = dialogManager
    this.homePathProvider = homePathProvider
    this.experimentation = experimentation
    this.confirmationPathProvider = confirmationPathProvider
    this.refWatcher = refWatcher
    this.presenterFactory = presenterFactory
    this.affirmThemeProvider = affirmThemeProvider
    this.shopActionClickHandlerFactory = shopActionClickHandlerFactory
    this.promotionalContentHandlerFactory = promotionalContentHandlerFactory
  }

  fun getExperimentation(): ExperimentRegistry {
    return experimentation
  }

  /**
   * Delegates to the presenter, so reading it creates the presenter if needed.
   */
  override val trackingGateway: CombinedAnalyticsTracker get() = presenter.trackingGateway

  override fun onBackPressed(): Boolean = flowNavigation.canGoBack(context)

  override val viewGroup: ViewGroup get() = this

  override fun onChanged(position: Int, fromUser: Boolean) {}

  /**
   * Loading visibility lives in the presenter's state rather than on this view.
   */
  override fun setLoadingVisible(visible: Boolean) {
    presenter.setLoading(visible)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Bound before any request starts, so anything reaching the page through the presenter during
    // the load finds this instance.
    presenter.page = this

    // The loan and the guarantee are each subscribed on the IO scheduler, so the two calls run in
    // parallel, and each doOnSuccess consumer sees its response there before the zip combines
    // them.
    val loansSingle = presenter.loansGateway.getLoan(presenter.path.loanId)
        .doOnSuccess(NonLoadedResponseConsumer(presenter))
        .subscribeOn(presenter.ioScheduler)

    val guaranteeRestrictionsSingle = presenter.guaranteeGateway.getUserGuarantee()
        .doOnSuccess(ResponseTypeCheckConsumer)
        .subscribeOn(presenter.ioScheduler)

    // The zip emits only after both succeed, passing the pair to LoanCompletionConsumer on the UI
    // scheduler; if either fails, restartFlow runs instead. Adding to presenter.subscriptions lets
    // detaching cancel a load still in flight.
    Singles.zip(loansSingle, guaranteeRestrictionsSingle)
        .observeOn(presenter.uiScheduler)
        .subscribe(
            LoanCompletionConsumer(presenter, this),
            { _: Throwable -> restartFlow() }
        ).addTo(presenter.subscriptions)
  }

  override fun onDetachedFromWindow() {
    // Clearing first stops pending callbacks from reaching a detached view; the view then goes to
    // the leak watcher with an empty description.
    presenter.subscriptions.clear()
    refWatcher.watch(this, "")
    super.onDetachedFromWindow()
  }

  @Composable
  override fun Content() {
    // The state is read once per composition and passed down inside affirmThemeProvider.dispatch.
    val state = presenter.viewState.value
    affirmThemeProvider.dispatch {
      EndOfLoanCongratulationsContent(state, this@EndOfLoanCongratulationsPage)
    }
  }

  override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter

  fun retryObtainJaldelin() {
    // The presenter is also the jaldelin presenter, so a retry goes straight to it.
    obtainJaldelinPresenter.onRetry()
  }

  // The content's buttons and promotions.
  fun showCheckSpendingPower() = ViewClickAction(this, 0).invoke()

  /**
   * Each handler builds a fresh action around this page and runs it at once.
   */
  fun showExploreDeals() = ExploreDealsClickAction(this).invoke()

  fun showClose() = CloseButtonClickAction(this).invoke()

  fun showPromotionalImpress(event: ImpressionMetadata) = EndOfLoanImpressionHandler(this).invoke(event)

  fun showPromotionalClick(event: InteractionMetadata) = MetadataTrackingAction(this).invoke(event)

  companion object {
    // Gives callers a route to the internal presenter, creating it if needed.
    fun presenterOf(page: EndOfLoanCongratulationsPage): EndOfLoanCongratulationsPresenter = page.presenter
  }
}

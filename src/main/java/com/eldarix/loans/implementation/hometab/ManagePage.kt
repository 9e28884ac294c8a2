/*
 * Hosts the loans home tab as a Compose view: it builds a view model on demand, renders that view
 * model's state, and forwards tab, attach and resume events to it. The view model is built lazily
 * from the page's own factories and the flow path resolved from the context. The first read of
 * `presenter` builds the whole chain. On attach the page hands itself to the view model and starts
 * observing the activity lifecycle. On detach it releases subscriptions, stops observing, and
 * writes a timestamped snapshot of the current state onto the same path object the view model was
 * built with.
 */
package com.eldarix.loans.implementation.hometab

import theme.ProvideEnabledFlag
import analytics.CombinedAnalyticsTracker
import analytics.constants.PageConstants
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.browser.PageName
import app.capture.findActivity
import app.chatbot.exit.ChatbotHost
import app.chatbot.exit.DialogHost
import app.compose.BaseComposeView
import app.copy.compose.ArrayDispatcher
import app.dialogs.LifecycleListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.PaymentConfirmationHost
import app.featureflags2.ExperimentRegistry
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.guarantee.decline.JaldelinView
import icons.IconConfiguration
import app.installment.action.SupportHost
import app.lazylist.LoadingBox
import com.squareup.leakcanary.RefWatcher
import app.loans.handlers.LoansShopSectionHolder
import app.tabs.HomePathProvider
import flow.FlowNavigationProvider
import app.loans.ui3.ShopSectionsModel
import app.network.result.ApiResult
import app.resources8.ChangeListener
import app.rx.subjects.EventRelay
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.tabs.PageDelegate
import app.tabs.TabPage
import app.tabs.TabPageView
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import loans.paths.PaymentSheetHolder
import managepage.cache.ManagePageStateCache
import navigation3.NavigationHost
import paths.PageOptions
import permissions.ActivityResult
import settings.confirmation.ConfirmationPathProvider

/**
 * Page for loans hometab
 *
 */
class ManagePage(
  context: Context,
  attrs: AttributeSet?,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val homePathProvider: HomePathProvider,
  override val experimentation: ExperimentRegistry,
  override val confirmationPathProvider: ConfirmationPathProvider,
  override val liveChatCoordinator: LiveChatManager,
  override val activityResultEventBus: EventRelay<ActivityResult>,
  private val activity: Activity,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val loansShopSectionHandlerFactory: ShopSectionsModel.Factory,
  private val presenterFactory: ManageViewModel.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  internal val iconConfiguration: IconConfiguration,
) : BaseComposeView(context, attrs),
  FlowHost,
  ShoppingScreenListener,
  DialogHost,
  TabPage,
  TabPageView,
  JaldelinView,
  FenviRixDialogHost,
  PaymentConfirmationHost,
  ErrorHost,
  SupportHost,
  ChatbotHost,
  ChangeListener {

  /**
   * Lazy mode NONE does no locking, so the first read is expected on the one thread that calls
   * Content and the attach callbacks; that read runs createPresenter, which also resolves `path`.
   */
  internal val presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter(this) }

  /**
   * Resolved once from the context's current flow path; the cast throws if that path is not a
   * PaymentSheetHolder, and the result both seeds the view model and receives the cached state on
   * detach.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { FlowNavigationProvider.currentPath(context) as PaymentSheetHolder }

  /**
   * Both this presenter and the one below return the same view model, so the two views share one
   * state.
   */
  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
    get() = presenter

  override val disposableForChatbot: CompositeDisposable = CompositeDisposable()

  override val activityForChatbot: Activity
    get() = activity

  override fun showError() {
    // Uses JaldelinView's default showError rather than any other supertype's version.
    super<JaldelinView>.showError()
  }

  override fun setLoading(isLoading: Boolean) {
    // The loading dialog is JaldelinView's.
    showLoading(isLoading)
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    throw NullPointerException()
  }

  override fun onError(result: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  @Composable
  override fun Content() {
    val viewState = presenter.stateCopy

    // Only a LoadedContentState carries this flag, and any other state yields false; for example,
    // a LoadedContentState with isGuaranteeFlowLoading true passes true to LoadingBox.
    val loading = (viewState as? HomeViewState.LoadedState.LoadedContentState)?.isGuaranteeFlowLoading ?: false

    affirmThemeProvider.dispatch(emptyArray()) {
      LoadingBox(loading) {
        ProvideEnabledFlag {
          ManagePageHost(viewState, this@ManagePage)
        }
      }
    }
  }

  override val theme: PageOptions.StatusBarMode
    get() = PageOptions.StatusBarMode.LIGHT

  override val viewGroup: ViewGroup
    get() = this

  override lateinit var delegate: PageDelegate

  override val snackBarParent: ViewGroup
    get() = this

  override fun setLoadingVisible(visible: Boolean) {
  }

  override fun onChanged(stateOneIndex: Int, isTurningOn: Boolean) {
  }

  /**
   * shownBefore is ignored, so each selection tracks the page, sends TabShown, and then asks for a
   * refresh that is not user initiated, in that order.
   */
  override fun setTabSelected(shownBefore: Boolean) {
    trackingGateway.trackPage(PageConstants.LOANS)
    presenter.handleEvent(HomeEvent.TabShown)
    presenter.handleEvent(HomeEvent.RefreshTriggered(userInitiated = false))
  }

  private val lifecycleObserver = object : DefaultLifecycleObserver {
    // The observer is registered only while the page is attached, so resumes of the activity
    // refresh the page only during that span.
    override fun onResume(owner: LifecycleOwner) {
      presenter.handleEvent(HomeEvent.RefreshTriggered(false))
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This is set on every attach, before the observer is added; if the found activity is not a
    // LifecycleOwner, no observer is registered and resumes never trigger a refresh.
    presenter.page = this
    (context.findActivity() as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cleared, not disposed: the page is attached again and the chatbot adds to the same composite.
    disposableForChatbot.clear()
    // Reports the page to RefWatcher as one that should now become collectable, so it is flagged
    // if it stays reachable.
    refWatcher.watch(this, "Page")
    // Unlike the chatbot composite, the view model's subscriptions are disposed outright rather
    // than cleared.
    presenter.disposables.dispose()
    // Keep the current state together with the time it was stored
    val state = presenter.stateCopy
    val currentDate = Date()
    // The snapshot is read after the disposal above and is stored on the same path instance that
    // createPresenter passed to the factory.
    path.sheet = ManagePageStateCache(state, currentDate)
    (context.findActivity() as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
  }

  companion object {

    /**
     * Wires the chain in dependency order: a click handler for the LOANS page built with this page
     * as listener, a sections model over that handler, a holder wrapping the sections, and finally
     * the view model built from the holder and the lazily resolved path.
     */
    private fun createPresenter(page: ManagePage): ManageViewModel {
      val clickHandler = page.shopActionClickHandlerFactory.create(page, PageName.LOANS, null)
      val sections = page.loansShopSectionHandlerFactory.create(clickHandler)
      val handler = LoansShopSectionHolder(sections)
      return page.presenterFactory(handler, page.path)
    }
  }
}

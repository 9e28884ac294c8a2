package com.eldarix.pelvofen.implementation.card.ui

import activity.ActivityPathFactory
import alerts.CardManagementPathProvider
import alerts.LorvaTorLauncher
import alerts.PaywallLauncher
import analytics.CombinedAnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.bottomsheet.DialogCallbacks
import app.browser.PageName
import app.card.CardInfoLoader2
import app.card.CardTabPresenter
import app.card.HomeEvent
import app.compose.BaseComposeView
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentKey
import app.featureflags2.ExperimentVariant
import app.cards.state.CardTabViewStateMapper
import app.renrevel.BnplOnlyCardPayToggleGate
import app.ui.bindings.CardDismissAction
import com.eldarix.guarantee.network.api.response.GuaranteeDeclineInformation
import app.input2.LocaleProvider
import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory
import app.json2.JsonConverter
import app.loan.ui.CardTabContent
import app.loans.details.LoanDetailsPathFactory
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.rx.subjects.EventRelay
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.tabs.HomePathProvider
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.coroutineScope
import app.unload.vcn.VcnUnloadPathFactory
import app.analytics.eliza.LiveChatManager
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.squareup.leakcanary.RefWatcher
import debitpath.PelvoFenPathFactory
import education.story.EducationStoryPathFactory
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.launch
import loans.paths.LoanPathFactory
import mileza.MileZaEduPathProvider
import navigation3.NavigationHost
import navigation3.NavigationMode
import permissions.ActivityResult
import receipts.ReceiptPathFactory
import refunds.RefundsPathFactory
import settings.confirmation.ConfirmationPathProvider
import shop.ShopPathFactory
import tabs.DelegateOwner
import app.tabs.NavTab
import app.tabs.PageDelegate
import theme.ProvideEnabledFlag
import vcn.VcnApiHelper

/**
 * The card tab: shows the card, its state and the tab's sections from [CardTabPresenter], which
 * the page creates on first use and hands itself to when attached.
 */
class CardPage(
  context: Context,
  override val flowNavigation: NavigationHost,
  val experimentation: ExperimentRegistry,
  val homePathProvider: HomePathProvider,
  confirmationPathProvider: ConfirmationPathProvider,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  val presenterFactory: CardTabPresenter.Factory,
  pelvoFenPathFactory: PelvoFenPathFactory,
  private val limitsDetailsNavigator: LimitsDetailsNavigator,
  shopPathFactory: ShopPathFactory,
  cardManagementPathProvider: CardManagementPathProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  val activityPathFactory: ActivityPathFactory,
  educationStoryPathFactory: EducationStoryPathFactory,
  override val trackingGateway: CombinedAnalyticsTracker,
  val jsonConverter: JsonConverter,
  val localeProvider: LocaleProvider,
  receiptPathFactory: ReceiptPathFactory,
  val loanDetailsPathFactory: LoanDetailsPathFactory,
  val loanPathProvider: LoanPathFactory,
  refundsPathFactory: RefundsPathFactory,
  lorvaTorLauncher: LorvaTorLauncher,
  override val dialogManager: DialogCallbacks,
  val envelope: Envelope,
  val unloadReleasePathProvider: VcnUnloadPathFactory,
  paywallLauncher: PaywallLauncher,
  val shopActionClickHandlerFactory: ShoppingScreenFactory,
  val navigationActionClickHandlerFactory: ScreenFactory,
  vcnApiHelper: VcnApiHelper,
  liveChatCoordinator: LiveChatManager,
  activityResultEventBus: EventRelay<ActivityResult>,
  mileZaEduPathProvider: MileZaEduPathProvider,
) : BaseComposeView(context, attrs), DelegateOwner, FlowHost, ErrorHost, ShoppingScreenListener, InstallmentDependencies {

  /** Events of the card tab's content; the presenter handles them while the page is attached. */
  val eventQueue = UiEventHandler<HomeEvent>()

  /** The tabbed home showing this page; set by the home's pager when it inflates the tab. */
  override lateinit var delegate: PageDelegate

  /** Built on first use, on the main thread, with this page's handlers and coroutine scope. */
  private val presenter: CardTabPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create2(
      eventQueue,
      shopActionClickHandlerFactory.create(this, PageName.DEBIT_PLUS, null),
      navigationActionClickHandlerFactory.create(coroutineScope, this),
      coroutineScope,
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    presenter.disposables += eventQueue.events.subscribe { presenter.handleAction(it) }
    presenter.onAttach(this)
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
    presenter.onDetach()
  }

  @Composable
  override fun Content() {
    val state by presenter.stateFlow.collectAsState()
    // The control variant of the card-pay toggle turns swiping between the pay states off.
    // The gate is declared with a raw ExperimentFlag, so it is named here by its variant type.
    @Suppress("UNCHECKED_CAST")
    val isSwipeEnabled = remember {
      val gate = BnplOnlyCardPayToggleGate.INSTANCE as ExperimentKey<ExperimentVariant>
      experimentation.resolveVariant(gate, true) != ExperimentVariant.default_
    }
    affirmThemeProvider.dispatch(emptyArray()) {
      ProvideEnabledFlag {
        CardTabContent(
          viewModel = CardTabViewStateMapper.toLoadState(state),
          uiEventHandler = eventQueue,
          topPadding = 0.dp,
          // The merged app.ui.bindings actions' card-tab cases, inlined.
          topSectionReload = { presenter.scope.launch { presenter.loadSiteData(null, true) } },
          bottomSectionReload = { presenter.scope.launch { CardInfoLoader2(presenter, true).load(this) } },
          onChatbotIconClick = { delegate.selectTab(NavTab.CARD, true) },
          onFAQsLinkClicked = presenter::navigateToLink,
          onClickTermsInfoCta = { eventQueue.emit(HomeEvent.NotificationClicked) },
          isSwipeEnabled = isSwipeEnabled,
          bottomNavigationBarCallback = { position: Int -> presenter.logError("Card tab bottom bar $position", null) },
          trackDeclineUiShown = presenter::declinationUiShown,
          onLearnMoreCLicked = { CardDismissAction(this).invoke() },
        )
      }
    }
  }

  override fun setLoading(isLoading: Boolean) {
    presenter.reduce(presenter.state.withGuaranteePfLoading(isLoading))
  }

  override fun setLoadingVisible(visible: Boolean) = setLoading(visible)

  /**
   * Called once the pay-over-time response is in: its section follows the state's
   * mibeRaRequestState, and the page shows either way, as without an active purchase the card tab
   * loads its own content for it.
   */
  fun setPelvoFenVisible(isPelvoFenVisible: Boolean) {
    visibility = View.VISIBLE
  }

  fun navigateBack() {
    flowNavigation.navigateBack(context)
  }

  fun showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  fun openLimitsDetails() {
    showItem(limitsDetailsNavigator.createLimitsDetailsPath(), NavigationMode.APPEND)
  }

  /** Shows the credit information of the card as a message. */
  fun openInstallmentInfo(installmentInfo: InstallmentInfo) {
    showMessage(installmentInfo.financialCreditStatus.name, installmentInfo.toString())
  }

  /** Opens a link of the tab's content outside the app. */
  fun openLink(link: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  // Guarantee decline views of the installment and shopping handlers.
  override fun hideContent() {
    visibility = View.INVISIBLE
  }

  override fun showContent() {
    visibility = View.VISIBLE
  }

  override fun setSubmitEnabled(enabled: Boolean) {
    isEnabled = enabled
  }

  override fun setProgressVisible(visible: Boolean) = setLoading(visible)

  override fun setRetryVisible(visible: Boolean) {
    presenter.reduce(presenter.state.copy(dataLoadErrorShown = visible))
  }

  override fun showDeclineInformation(data: GuaranteeDeclineInformation) {
    showMessage(data.guaranteeDeclineReason.main, data.guaranteeDeclineReason.sub.orEmpty())
  }

  override fun showError() {
    presenter.showResponseError(null)
  }

  override fun showMessage(title: String, message: String) {
    AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
  }

  // Path changes reported by the handlers while the card tab is shown.
  override fun onLinkRemoved(str: String?) {
    presenter.updateState(false)
  }

  override fun onLinkUpdated(str: String?, str2: String?) {
    presenter.updateState(false)
  }

  override fun onPathChanged(str: String?, str2: String?) {
    presenter.updateState(false)
  }

  override fun onPathEvent(str: String, str2: String?, str3: String?) {
    presenter.trackingGateway.trackInteraction(str)
  }

  companion object {
    /** Compose stability flags of the page's composables (the page is stable). */
    @JvmField
    val STABILITY = 0

    @JvmStatic
    fun presenterOf(page: CardPage): CardTabPresenter = page.presenter

    @JvmStatic
    fun createState(page: CardPage) = page.presenter.stateFlow
  }
}

/*
 * Hosts the card tab's virtual card page as a wallet view whose Compose content renders the
 * presenter's view model. setCreditInfo drives the page: it binds the presenter and publishes a
 * loaded state built from the card. It then starts the card details load, a countdown to the
 * card's authorize-by date and a wallet-membership check. When the merchant has no landing page
 * link, it also starts an affiliate merchant search. Every Rx subscription goes into the
 * presenter's composite disposable, and detaching disposes the presenter and the held countdown
 * before the page goes to the leak watcher.
 */
package com.eldarix.card.implementation.cardtabvcn

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cardtab2.AffiliateMatchConsumer
import app.cardtab2.CardTabEventConsumer
import app.cardtab2.ErrorRethrowConsumer
import app.cardtab2.RemainingTimeConsumer
import app.cardtab2.CardTabImplementationVcnPagePresenter as VcnEditPresenter
import cardtab.WalletStateConsumer
import app.network.status.requireNonNullWithMessage
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.virtualcard.network.api.models.VCN
import theme.AppTheme
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2 as AnalyticsEvents
import app.help.HelpScreen
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Date
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import mappers.VcnPageStateMapper
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.shopping.checkout.OriginSource
import paths.PageOptions
import app.performance.PerformanceTracker
import app.telemetry.vcn.VcnLatencyTraceName
import app.copy.compose.ArrayDispatcher
import app.capture.Countdown
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.vcn.page.GooglePayPresenter
import app.vcn.page.VirtualCardWalletView
import app.virtualcard.StringIds

internal class CardTabVcnPage(
  context: Context,
  attrs: AttributeSet?,
  errorUtils: ErrorToastHandler,
  override val flowNavigation: NavigationHost,
  dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val presenter: VcnEditPresenter,
  private val affirmThemeProvider: ArrayDispatcher,
  private val performanceTracker: PerformanceTracker,
) : VirtualCardWalletView<VcnEditPresenter>(
  context,
  attrs,
  dialogManager,
  errorUtils,
  refWatcher,
) {

  // Disposes the previous countdown whenever it is replaced
  private class CountdownDisposableProperty(
    initialValue: Disposable?
  ) : ObservableProperty<Disposable?>(initialValue) {
    /**
     * Runs after every assignment, so replacing the held disposable, even with null, disposes the
     * previous one; the initial value is never disposed here.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Disposable?, newValue: Disposable?) {
      oldValue?.dispose()
    }
  }
  /**
   * The delegate only disposes a value when it is replaced, so the last value needs the explicit
   * dispose in onDetachedFromWindow.
   */
  private var countdownDisposable: Disposable? by CountdownDisposableProperty(null)

  /**
   * UI actions pushed here reach the presenter only through the CardTabEventConsumer subscription
   * made in setCreditInfo; nothing is delivered before that call.
   */
  val eventHandler = UiEventHandler<GooglePayPresenter.ViewAction>()

  override fun setLoading(isLoading: Boolean) {
    presenter.viewModel.setLoading(isLoading)
  }

  @Composable
  override fun Content() {
    // remember keeps the view model read on the first composition across recompositions.
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      AppTheme {
        CardTabVcnScreen(
          stateHolder = viewModel,
          page = this,
        )
      }
    }
  }

  /**
   * The same value becomes presenter.label in setCreditInfo.
   */
  override fun getSubPath(): String = OriginSource.CARD_TAB.value

  override fun showCardDetails(pageOptions: PageOptions?) = Unit

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This runs before the edit-mode check, so the latency trace is completed as successful on
    // every attach, layout previews included.
    performanceTracker.recordCompletion(VcnLatencyTraceName.instance, isSuccessful = true)
    // In the layout editor the presenter is never wired, so preview rendering does not touch it.
    if (isInEditMode) {
      return
    }
    basePresenter = presenter
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    // The presenter and countdown are disposed before the page is handed to the leak watcher, and
    // super runs last.
    presenter.dispose()
    countdownDisposable?.dispose()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Show the page based on the installment info
   *
   * @param creditInfo installment info
   */
  fun setCreditInfo(creditInfo: InstallmentInfo) {
    val vcn = creditInfo.vcn
    // Fails fast when the installment info has no card; the non-null assertion further down relies
    // on this check.
    requireNonNullWithMessage(vcn, "Vcn can't be null")
    setVirtualCard(vcn)
    val subPath = getSubPath()

    presenter.label = subPath
    presenter.installmentInfo = creditInfo
    // The inflater sets the credit info before the page is attached: the card's load below shows
    // its loading state and result on this page.
    basePresenter = presenter
    presenter.page = this
    val info: VCN = creditInfo.vcn!!

    // Events are subscribed on the IO scheduler and delivered on the UI scheduler, as are the
    // subscriptions below.
    val disposable: Disposable =
      eventHandler.events.subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(CardTabEventConsumer(presenter))
    presenter.compositeDisposable += disposable

    // The loaded state is shown before card details load. The help link appears only if the
    // contextual FAQ has an ACTIVE_CARD entry; the wildcard merchant is flagged as such.
    presenter.viewModel.setPageState(
      VcnPageStateMapper.toLoadedState(
        vcn = info,
        userName = presenter.user.name,
        locale = presenter.localeResolver.locale,
        moneyFormatter = presenter.moneyFormatterConfiguration,
        showHelpLink = presenter.contextualFAQ.find(HelpScreen.ACTIVE_CARD) != null,
        isWildcardMerchant = presenter.wildcardMerchantAri == info.merchant.ari,
      ),
    )

    // Runs after the loaded state is set, so its loading and result updates land on top of that
    // state.
    presenter.loadCardDetails(info)

    val expiration: Date = info.mustAuthorizeByDate
    val message: String = presenter.application.resources.getString(StringIds.card_active_for)
    // Formats the remaining time using the card_active_for text, the presenter's clock and the
    // current locale.
    val formatter = Countdown(
      message,
      presenter.clock,
      presenter.localeResolver.locale,
      0,
    )
    val timerDisposable =
      formatter.countdownTo(expiration)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(RemainingTimeConsumer(presenter, expiration))
    presenter.compositeDisposable += timerDisposable
    // The timer is also stored on its own, so the presenter can reach it separately, while the
    // composite still disposes it with the rest.
    presenter.disposable = timerDisposable

    val stateDisposable =
      presenter.isInWallet(info)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(WalletStateConsumer(presenter))
    presenter.compositeDisposable += stateDisposable
    // Only merchants without a landing page link are searched by name in the merchants category;
    // results go to AffiliateMatchConsumer and errors go to ErrorRethrowConsumer.
    if (info.merchant.landingPageLink == null) {
      val merchant: Merchant = info.merchant
      presenter.trackingGateway.logEvent(
        AnalyticsEvents.CARD_TAB_AFFILIATE_LINK_SEARCH,
        mapOf("merchant_name" to merchant.name),
      )
      val searchDisposable =
        presenter.merchantGateway.getUniversalSearchResultsV2(merchant.name, "merchants")
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribe(AffiliateMatchConsumer(presenter, merchant), ErrorRethrowConsumer)
      presenter.compositeDisposable += searchDisposable
    }
  }
}

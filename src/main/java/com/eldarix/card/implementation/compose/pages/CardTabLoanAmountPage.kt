/*
 * Implements the amount-entry page of the card tab's virtual card loan flow as a Compose view that
 * renders AmountEntryScreen from its presenter's view model. The presenter is created lazily from
 * data resolved through a path provider. onAttachedToWindow then starts its work: analytics, the
 * minimum amount, the checkout type fetch, the UI event stream, an optional auto-submit of a
 * prefilled amount and an optional prequalification load. Subscriptions are collected in
 * presenter.disposables and cleared on detach. The view callbacks mostly forward loading and error
 * flags to the view model, and slider changes feed a Compose state that is read during
 * composition.
 */
package com.eldarix.card.implementation.compose.pages

import app.amount.events.AmountEntryEvent
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.InfoMessageTextView
import theme.AppTheme
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2
import app.amount.events.AmountEntryScreen
import app.shopping.checkout.ActionListener
import app.ui.ErrorHost
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import app.checkout.loan.CardTabLoanAmountData
import app.checkout.loan.CardTabLoanAmountPathProvider
import app.checkout.loan.CheckoutTypeSetter
import app.checkout.loan.ErrorThrower
import app.checkout.loan.LoanAmountEventHandler
import app.checkout.loan.JaldelinResponseHandler
import app.checkout.loan.ShowProgressOnSubscribe
import app.checkout.loan.StartLoadingOnSubscribe
import com.squareup.leakcanary.RefWatcher
import app.money.toCurrencyUnit
import navigation3.Dismissible
import navigation3.NavigationHost
import org.joda.money.CurrencyUnit
import app.network.result.ApiResult
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.resources8.ChangeListener

class CardTabLoanAmountPage(
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: CardTabLoanAmountPresenter.CardTabLoanAmountPresenterFactory,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: ArrayDispatcher,
  private val locale: Locale,
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
) : AbstractComposeView(context, attrs),
  CardTabLoanAmountPresenter.CardTabLoanAmountView,
  ErrorHost,
  FlowHost,
  ChangeListener,
  Dismissible {

  /**
   * Built on first access by CardTabLoanAmountPathProvider; the NONE mode adds no locking, so it
   * must only be touched from one thread.
   */
  private val path: CardTabLoanAmountPath by lazy(
    LazyThreadSafetyMode.NONE,
    CardTabLoanAmountPathProvider(context),
  )
  private val eventHandler = UiEventHandler<AmountEntryEvent>()
  /**
   * Holds the slider index written by onChanged; Content reads it as a pixel count converted to
   * dp, so a change causes recomposition.
   */
  private val sliderState = mutableIntStateOf(0)

  /**
   * Created on first use, which also resolves the path; every merchant data value is copied from
   * the path at that moment and is not refreshed later.
   */
  internal val presenter: CardTabLoanAmountPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      merchantData =
        CardTabLoanAmountData(
          locale = locale,
          merchantDetailsResponse = path.merchantDetailsResponse,
          merchant = path.merchant,
          jaldelinAmount = path.jaldelinAmount,
          coreJaldelinAmount = path.coreJaldelinAmount,
          prefilledAmount = path.prefilledLoanAmount,
          skipLoanAmount = path.skipLoanAmount,
        ),
      eventHandler = eventHandler,
    )
  }

  fun onIncrease() {
    presenter.viewModel.clearErrorMessage()
  }

  fun onDecrease() {
    presenter.viewModel.hideFullPageLoading()
  }

  override fun onChanged(index: Int, fromUser: Boolean) {
    sliderState.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Editor previews stop here, before the presenter or the path is ever created.
    if (isInEditMode) return
    // If nothing has touched the presenter yet, this first access creates it.
    val presenter = this.presenter
    presenter.page = this
    val data = presenter.merchantData
    val merchant = data.merchant
    val ari = merchant.ari
    presenter.trackingGateway.logEvent(
      AnalyticsEvent2.VCN_AMOUNT_PRESENTED,
      mapOf(
        "origin" to ActionListener.CardTab.name,
        "subpath" to ActionListener.CardTab.name,
        "merchant_ari" to ari.orEmpty(),
      ),
    )
    presenter.trackingGateway.trackNamedEvent("vcn_loan_amount_impressed", merchantAri = ari)
    val viewModel = presenter.viewModel
    val minLoanAmount = data.minAmount
    // Copies the current state with only the minimum amount changed, so all other state fields are
    // kept.
    viewModel.setState(viewModel.getState().copy(minLoanAmount = minLoanAmount))
    // Loading starts on subscribe, and doFinally clears the prequals loading flag on success,
    // error or disposal; errors go to ErrorThrower and the result goes to CheckoutTypeSetter.
    presenter.disposables +=
      presenter.checkoutCardTypeDataUseCase.fetchCheckoutSingle(null, merchant)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(StartLoadingOnSubscribe(presenter))
        .doFinally { presenter.viewModel.setCurrentPrequalsLoading(false) }
        .subscribeBy(onError = ErrorThrower(), onSuccess = CheckoutTypeSetter(presenter))
    presenter.disposables +=
      presenter.eventHandler.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(LoanAmountEventHandler(presenter))
    // The prefilled amount is given in whole units and converted to minor units
    val prefilledAmount = data.prefilledAmount
    // skipLoanAmount is nullable, so only an explicit true skips entry; for example, a prefilled
    // 25 becomes 2500 minor units in the locale's currency and is submitted straight away.
    if (prefilledAmount != null && data.skipLoanAmount == true) {
      val amountInMinor = prefilledAmount * 100
      val unit = CurrencyUnit.of(presenter.localeResolver.locale)
      presenter.submitLoanAmount(toCurrencyUnit(unit, amountInMinor))
    }
    // Checked once at attach time; the prequal request shows progress on subscribe and clears the
    // content loading flag when it ends, whether it succeeds or fails.
    if (presenter.viewModel.currentPrequalsData.canShowCurrentPrequals) {
      presenter.disposables +=
        presenter.guaranteeGateway.getCurrentPrequals(merchant.ari)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(ShowProgressOnSubscribe(presenter))
          .doFinally { presenter.viewModel.setLoadingContent(false) }
          .subscribe(JaldelinResponseHandler(presenter))
    }
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    // clear disposes every subscription but leaves the composite usable, so a later attach can add
    // new ones.
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  fun onError(error: Throwable) {
    errorUtils.handleError(error)
  }

  fun showMessage(message: AffirmCopy, type: InfoMessageTextView.MessageType) {
    presenter.viewModel.setErrorMessage(message)
  }

  override fun setLoading2(isLoading: Boolean) {
    presenter.viewModel.setLoadingContent(isLoading)
  }

  override fun setCTAButtonLoading(isLoading: Boolean) {
    presenter.viewModel.setCtaLoading(isLoading)
  }

  fun onContinue() {
    presenter.viewModel.showFullPageLoading()
  }

  /**
   * The dismiss event and the back-tap action are both logged on every back press, whether or not
   * navigation can go back.
   */
  override fun onBackPressed(): Boolean {
    val merchant = presenter.merchantData.merchant
    presenter.trackingGateway.logEvent(
      AnalyticsEvent2.VCN_FLOW_DISMISSED,
      mapOf("merchant_ari" to merchant.ari.orEmpty()),
    )
    presenter.trackingGateway.trackNamedAction("loan_amount_back_tapped", merchantAri = merchant.ari)
    // The result comes from the navigation host alone, not from any state of this page.
    return flowNavigation.canGoBack(context)
  }

  /**
   * Server error responses go to showError, and network error results, received through onSuccess,
   * go to the no-internet display.
   */
  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) = showError(error)

  override fun onSuccess(result: ApiResult.NetworkError) = showNoInternetError(result)

  fun showErrorDialog() {
    DialogOptions.DialogHelper.dismiss(dialogManager)
  }

  @Composable
  override fun Content() {
    // The view model instance is kept across recompositions, and its state is read through
    // getState on each composition.
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      val size = with(LocalDensity.current) { sliderState.intValue.toDp() }
      AppTheme {
        AmountEntryScreen(viewModel.getState(), eventHandler, size)
      }
    }
  }
}

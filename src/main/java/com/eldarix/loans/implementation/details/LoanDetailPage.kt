/*
 * Hosts the loan detail screen as a Compose view that renders the presenter's view model state and
 * turns user input into LoanDetailAction events on that same view model. On attach it links itself
 * to the presenter, subscribes LoanDetailEventConsumer to the view model's event stream, reads its
 * LoanDetailPath to pick the starting tab and the loan to load, and registers the VCN and POS FAQ
 * lists. On detach it drops those subscriptions. It also acts as the review bottom sheet host,
 * handing each sheet callback to the presenter, and shows the failure snackbar and dialog for
 * cancel and refund errors.
 */
package com.eldarix.loans.implementation.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import appstore.AppRating
import com.eldarix.dialogutils.DialogOptions as Dialogs
import androidx.compose.ui.platform.AbstractComposeView as ComposePage
import app.copy.render.CopySpanFactory as CopyMapper
import designsystem.PageSurface
import pages.DialogPage
import dialogs.DialogManager
import dialogs.DialogPresenter.showDialog
import faq.ContextualFaqList
import app.help.HelpScreen as FaqScreen
import navigation3.NavigationHost
import navigation3.BackstackKeys as Paths
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loans.R
import app.locale.LocaleResolver
import app.money.MoneyFormatter
import pages.ActivityPage
import app.ui.ErrorHost as ErrorHandlingPage
import pages.NavigationPage
import app.detail.LoadingContent
import app.loans.ui.DefaultEventInvoker
import app.loans.ui.EventDispatchInvoker
import app.loans.ui.InteractionEventHandler
import app.loans.ui.LoanDetailEventConsumer
import app.loans.ui.LoanVcnCallback
import app.loans.ui.PurchaseActionCallback
import app.loans.ui.SavingsResultCallback
import app.loans.ui.WebViewCallback
import review.ReviewBottomsheetHost
import review.ReviewBottomsheetPresenter
import app.view.EnjoyingAppPolicy.EnjoyingAppOrigin
import reviewsheet.ReviewBottomsheet
import app.carousel.MessageDialog
import app.copy.compose.ArrayDispatcher as ThemeProvider
import app.resources4.ResourceIds as ThemeR
import datetime.Clock
import tracking.TrackingGateway

/**
 * The presenter is the shared state for this page: it holds the view model, the io and main
 * schedulers and the disposables set that onAttachedToWindow fills and onDetachedFromWindow
 * clears.
 */
class LoanDetailPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val presenter: LoanDetailPresenter2,
  val refWatcher: LeakWatcher,
  val contextualFAQList: ContextualFaqList,
  val affirmThemeProvider: ThemeProvider,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  val copyMapper: CopyMapper,
  val localeResolver: LocaleResolver,
  val moneyFormatter: MoneyFormatter,
  override val activity: Activity,
  val clock: Clock,
) : ComposePage(context, attrs),
  LoanDetailPresenter2.LoanDetailScreen,
  NavigationPage,
  ErrorHandlingPage,
  DialogPage,
  ReviewBottomsheetHost,
  ActivityPage {

  override val applicationId: String = "com.eldarix.central"

  var loanAri: String = ""

  val disposables = CompositeDisposable()

  /**
   * Built on first access only; NONE skips locking, so the sheet must be reached from a single
   * thread, the one that shows it.
   */
  private val reviewBottomsheet: ReviewBottomsheet by lazy(LazyThreadSafetyMode.NONE) {
    ReviewBottomsheet(context, this)
  }

  /**
   * The review sheet's presenter is the page presenter itself, so every onReview callback below
   * ends up on LoanDetailPresenter2.
   */
  override val reviewBottomsheetPresenter: ReviewBottomsheetPresenter
    get() = presenter

  override val reviewBottomsheetView: ReviewBottomsheet
    get() = reviewBottomsheet

  @Composable
  override fun Content() {
    // remember keeps one view model across recompositions, so every callback built below targets
    // the same store while its state is read again on each composition.
    val store = remember { presenter.viewModel }
    // An empty array is passed, so no extra provided values are added on top of what the theme
    // provider supplies.
    affirmThemeProvider.dispatch(emptyArray<ProvidedValue<*>>()) {
      PageSurface {
        // The view model's events go to LoanDetailEventConsumer, subscribed on attach.
        LoadingContent(
          store.getState(), copyMapper, DefaultEventInvoker(store)::invoke, EventDispatchInvoker(store, 0)::invoke,
          { store.emitEvent(LoanDetailAction.SupportTapped) }, SavingsResultCallback(store, 0), PurchaseActionCallback(store),
          WebViewCallback(store, 0), { store.emitEvent(LoanDetailAction.LoanDetailTrackingEvent(it)) },
          { store.emitEvent(LoanDetailAction.CtaCloseButtonTapped(it)) },
          LoanVcnCallback(store), InteractionEventHandler(store)::invoke,
        )
      }
    }
  }

  override fun onReviewDismissed(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onDismissed()
  }

  override fun onReviewPositive(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onPositive()
  }

  override fun onReviewNegative(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onNegative()
  }

  override fun onReviewRateClicked(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onRateClicked()
  }

  override fun onReviewFeedbackClicked(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onFeedbackClicked()
  }

  override fun onReviewLaterClicked(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onLaterClicked()
  }

  /**
   * Any open dialog is dismissed first so the snackbar does not stack with it; the message uses
   * the critical background colour and a duration of 10000.
   */
  fun showCancelLoanFailure() {
    Dialogs.dismiss(dialogManager)
    val builder = MessageDialog.SnackbarBuilder(this)
    builder.messageResId = R.string.cancel_loan_fail
    builder.backgroundColorResId = ThemeR.color_background_critical
    builder.duration = 10000
    builder.build().show()
  }

  fun showReviewBottomsheet() {
    reviewBottomsheetView.show()
  }

  fun onPageRefreshed() {}

  /**
   * The presenter calls this through the screen interface; it loops back to the presenter's own
   * view model, so the loading flag lives in view model state, not in the page.
   */
  override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

  fun setLoading(loading: Boolean) {
    presenter.viewModel.setLoading(loading)
  }

  fun onHelpClicked() {
    val presenter = presenter
    // The flag is true only when the current detailTab has a vcn: a loan with vcn set emits
    // HelpCenterTapped(true), one with vcn null emits HelpCenterTapped(false).
    presenter.viewModel.emitEvent(LoanDetailAction.HelpCenterTapped(presenter.viewModel.getState().loanDetail.detailTab.vcn != null))
  }

  /**
   * Replaces any open dialog with a cancelable refund error dialog whose single option is OK.
   */
  fun showRefundFailure() {
    Dialogs.dismiss(dialogManager)
    val builder = Dialogs.BuilderFactory.create(context, dialogManager)
    builder.cancelable = true
    val title = context.resources.getString(R.string.loan_unload_vcn_refund_error_title)
    builder.setTitle(title)
    val message = context.resources.getString(R.string.loan_unload_vcn_refund_error_message)
    builder.setMessage(message)
    showDialog(builder, arrayOf(Dialogs.OK_OPTION))
  }

  fun onPageSelected(position: Int, animate: Boolean) {}

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    // Set before subscribing, so the presenter already refers to this page when the consumer
    // handles the first event.
    presenter.page = this
    val store = presenter.viewModel
    // Events are produced on the io scheduler and handled on the main one. The subscription lives
    // in presenter.disposables and is cleared on detach.
    presenter.disposables += store.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribe(LoanDetailEventConsumer(presenter))
    presenter.tryShowEnjoyingAppDialog(EnjoyingAppOrigin.LOAN_DETAIL)

    // Restore the initial tab from the path and load the loan it points to.
    val path = Paths.getKey(context) as LoanDetailPath
    // copy keeps the rest of the state and only sets defaultPagePosition, which is 0 when the path
    // was built without a defaultPage.
    store.setState(store.getState().copy(defaultPagePosition = path.defaultPage))
    val navigation = path.loanDetailAction
    // The navigation payload wins over the plain loanAri: with both set only
    // navigation.data.loanAri is loaded, and with neither set no load starts.
    if (navigation != null) {
      presenter.loadLoanDetails(navigation.data.loanAri)
    } else {
      val pathLoanAri = path.loanAri
      if (pathLoanAri != null) {
        presenter.loadLoanDetails(pathLoanAri)
      }
    }

    // Both FAQ sets are registered on every attach, each from a pair of string arrays holding the
    // questions and the answers.
    val vcnQuestions = context.resources.getStringArray(R.array.vcn_loan_details_faq_questions)
    val vcnAnswers = context.resources.getStringArray(R.array.vcn_loan_details_faq_answers)
    val faqList = contextualFAQList
    faqList.register(FaqScreen.VCN_LOAN_DETAIL, vcnQuestions, vcnAnswers)
    val posQuestions = context.resources.getStringArray(R.array.pos_loan_details_faq_questions)
    val posAnswers = context.resources.getStringArray(R.array.pos_loan_details_faq_answers)
    faqList.register(FaqScreen.POS_LOAN_DETAIL, posQuestions, posAnswers)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The leak watcher is given the page once it leaves the window, so it can report the page if
    // it is not collected afterwards.
    refWatcher.watch(this, "Page")
    // dispose leaves the page's own set unable to hold later subscriptions, while clear on the
    // presenter's set only cancels the event subscription, so a later attach can subscribe again.
    disposables.dispose()
    presenter.disposables.clear()
  }

  fun openAppRating() {
    AppRating.launch(activity)
  }
}

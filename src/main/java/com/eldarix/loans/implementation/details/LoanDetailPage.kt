package com.eldarix.loans.implementation.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import appstore.AppRating
import com.eldarix.dialogutils.Dialogs
import composeview.ComposePage
import copy.CopyMapper
import design.PageSurface
import pages.DialogPage
import dialogs.DialogManager
import dialogshow.showDialog
import faq.ContextualFaqList
import app.help.HelpScreen as FaqScreen
import navigation3.NavigationHost
import flow.Paths
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loans.R
import app.locale.LocaleResolver
import app.money.MoneyFormatter
import pages.ActivityPage
import app.ui.ErrorHost as ErrorHandlingPage
import pages.NavigationPage
import rating.AppRatingPage
import review.ReviewBottomsheetHost
import review.ReviewBottomsheetPresenter
import review.ReviewPrompt
import reviewsheet.ReviewBottomsheet
import snackbars.PageMessage
import app.copy.compose.ArrayDispatcher as ThemeProvider
import themeattrs.R as ThemeR
import datetime.Clock
import tracking.TrackingGateway

/**
 * Hosts the loan detail Compose screen. On attach it binds itself to the presenter and loads the
 * loan named by its path; on detach it unbinds.
 */
class LoanDetailPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val presenter: LoanDetailPresenter,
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
  LoanDetailPresenter.Page,
  NavigationPage,
  ErrorHandlingPage,
  DialogPage,
  AppRatingPage,
  ReviewBottomsheetHost,
  ActivityPage {

  override val applicationId: String = "com.eldarix.central"

  var loanAri: String = ""

  val disposables = CompositeDisposable()

  /**
   * Built on first use. NONE skips locking, so this must only be touched from the main thread.
   */
  private val reviewBottomsheet: ReviewBottomsheet by lazy(LazyThreadSafetyMode.NONE) {
    ReviewBottomsheet(context, this)
  }

  override val reviewBottomsheetPresenter: ReviewBottomsheetPresenter
    get() = presenter

  override val reviewBottomsheetView: ReviewBottomsheet
    get() = reviewBottomsheet

  @Composable
  override fun Content() {
    // remember keeps the same store instance across recompositions.
    val store = remember { presenter.store }
    affirmThemeProvider.dispatch(emptyArray<ProvidedValue<*>>()) {
      PageSurface {
        LoanDetailScreen(store, this@LoanDetailPage)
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

  fun showCancelLoanError() {
    Dialogs.Builders.dismiss(dialogManager)
    val builder = PageMessage.Builder(this)
    builder.messageRes = R.string.cancel_loan_fail
    builder.backgroundColorAttr = ThemeR.attr.color_background_critical
    // 10000 ms keeps the message on screen for 10 seconds.
    builder.durationMs = 10000
    builder.build().show()
  }

  override fun showReviewBottomsheet() {
    reviewBottomsheetView.show()
  }

  override fun onPageRefreshed() {}

  override fun showLoading(loading: Boolean) {
    presenter.store.setLoading(loading)
  }

  override fun onHelpClicked() {
    val presenter = presenter
    presenter.openContextualFaq(presenter.loanState().faqScreen)
  }

  fun showUnloadRefundError() {
    Dialogs.Builders.dismiss(dialogManager)
    val builder = Dialogs.Builders.create(context, dialogManager)
    builder.cancelable = true
    val title = context.resources.getString(R.string.loan_unload_vcn_refund_error_title)
    builder.setTitle(title)
    val message = context.resources.getString(R.string.loan_unload_vcn_refund_error_message)
    builder.setMessage(message)
    showDialog(builder, arrayOf(Dialogs.OK))
  }

  override fun onPageSelected(position: Int, animate: Boolean) {}

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    // The page is set before subscribing, so state callbacks can already reach it.
    presenter.page = this
    val store = presenter.store
    // States are produced on the io scheduler and handled on the main one. The subscription lives
    // in presenter.disposables and is cleared on detach.
    presenter.disposables += store.states
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribe { presenter.onStateChanged(it) }
    presenter.onReviewPromptStarted(ReviewPrompt.Source.LOAN_DETAIL)
    // The count is read after onReviewPromptStarted, so it includes anything that call records.
    val promptCount = presenter.preferences.reviewPromptCount()
    store.setState(store.currentState().copy(reviewPromptCount = promptCount))

    // Restore the initial tab from the path and load the loan it points to.
    val path = Paths.get(context) as LoanDetailPath
    store.setState(store.currentState().copy(selectedPage = path.defaultPage))
    val navigation = path.loanDetailAction
    // An explicit navigation action wins over the bare loanAri. If both are null, no loan is
    // loaded.
    if (navigation != null) {
      presenter.loadLoan(navigation.data.loanAri)
    } else {
      val pathLoanAri = path.loanAri
      if (pathLoanAri != null) {
        presenter.loadLoan(pathLoanAri)
      }
    }

    // FAQ entries for both loan kinds are registered on every attach.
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
    refWatcher.watch(this, "Page")
    // The page's own set is disposed for good. The presenter's set is only cleared, so it can take
    // new subscriptions on the next attach.
    disposables.dispose()
    presenter.disposables.clear()
  }

  override fun openAppRating() {
    AppRating.launch(activity)
  }
}

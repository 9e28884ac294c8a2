/*
 * Renders a loan's details in Compose and acts as the page side of LoanDetailPresenter. When
 * attached to a window it binds itself to the presenter and subscribes to view-model updates. It
 * then reads its navigation path to choose the deeplinked action and load the loan, and registers
 * the VCN and POS contextual FAQs. Cancel and refund each start with a confirmation dialog;
 * confirming tracks an event and sends the request through the presenter, with a loading dialog
 * while it runs and a dialog or snackbar for the result. Review bottomsheet callbacks are
 * forwarded to the presenter, and detaching clears the presenter's subscriptions.
 */
package com.eldarix.loans.implementation.details.v2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import colors.R as ColorsR
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.loans.network.loan.models.RefundAmountData
import com.eldarix.loans.network.purchaseManagement.CancelVirtualCardData
import com.eldarix.loans.network.purchaseManagement.RefundVirtualCardData
import copy.CopyMapper
import dialogs.DialogManager
import dialogoptions.showWithOptions
import analytics.events5.AnalyticsEvent2
import faq.ContextualFaqList
import app.help.HelpScreen as FaqPage
import app.help.HelpService as FaqPathProvider
import help.openHelp
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loandetailui.LoanDetailScreen
import loans.R
import app.locale.LocaleResolver
import app.money.MoneyFormatter
import money.moneyValue
import navigation3.NavigationHost
import navigation3.getKey as pathFromContext
import org.joda.money.CurrencyUnit
import app.ui.ErrorHost as ErrorHandlingPage
import app.ui.PdfHost as FileSharingPage
import pages.NavigationPage
import review.ReviewBottomsheetHost
import review.ReviewBottomsheetPresenter
import review.ReviewTrigger
import reviewsheet.ReviewBottomsheet
import settings.SettingsPage
import snack.Snack
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import time.Clock
import tracking.TrackingGateway
import vcn.R as VcnR
import vcn.VirtualCardPage

class LoanDetailV2Page(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenter: LoanDetailPresenter,
  private val refWatcher: LeakWatcher,
  override val faqPathProvider: FaqPathProvider,
  private val contextualFAQList: ContextualFaqList,
  private val affirmThemeProvider: AffirmThemeProvider,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val copyMapper: CopyMapper,
  private val localeResolver: LocaleResolver,
  private val moneyFormatter: MoneyFormatter,
  override val activity: Activity,
  override val clock: Clock,
) : AbstractComposeView(context, attrs), LoanDetailPresenter.Page, NavigationPage, ErrorHandlingPage,
  SettingsPage, VirtualCardPage, ReviewBottomsheetHost, FileSharingPage {

  override val applicationId: String = "com.example.central"

  var loanAri: String = ""

  /**
   * Built on first access with no locking, since LazyThreadSafetyMode.NONE assumes access from a
   * single thread.
   */
  private val reviewBottomsheet by lazy(LazyThreadSafetyMode.NONE) {
    ReviewBottomsheet(context, this)
  }

  /**
   * The loan detail presenter also acts as the review bottomsheet presenter, so the bottomsheet
   * callbacks below reach the same object that drives this screen.
   */
  override val reviewBottomsheetPresenter: ReviewBottomsheetPresenter
    get() = presenter

  override val reviewBottomsheetView: ReviewBottomsheet
    get() = reviewBottomsheet

  @Composable
  override fun Content() {
    // remember keeps one view-model reference across recompositions, so the method references
    // passed below point at the same object each time, while state is read again on each
    // composition.
    val loanDetailViewModelProvider = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      LoanDetailScreen(
        loanDetailViewModel = loanDetailViewModelProvider.state,
        copyMapper = copyMapper,
        cancelCardSuccess = loanDetailViewModelProvider::onCancelCardSuccess,
        refundCardSuccess = loanDetailViewModelProvider::onRefundCardSuccess,
        cancelFailure = loanDetailViewModelProvider::onCancelFailure,
        refundFailure = loanDetailViewModelProvider::onRefundFailure,
        setProgressVisible = loanDetailViewModelProvider::setProgressVisible,
        handleNavigation = loanDetailViewModelProvider::handleNavigation,
        onRetry = loanDetailViewModelProvider::onRetry,
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Bind the presenter to this page and follow view model updates
    presenter.page = this
    // The subscription is added to presenter.disposables so that clear() in onDetachedFromWindow
    // ends it; work is subscribed on the network scheduler and updates are handled on the main
    // thread.
    presenter.disposables += presenter.viewModel.updates
      .subscribeOn(presenter.networkScheduler)
      .observeOn(presenter.mainThreadScheduler)
      .subscribe { presenter.handleUpdate(it) }
    presenter.triggerReview(ReviewTrigger.Source.LOAN_DETAIL)

    // Process Nav Path
    val path = pathFromContext(context) as LoanDetailV2Path
    // The deeplinked action comes from defaultPage, which is 0 when the path sets none, and is
    // written to state before any loan load starts.
    with(presenter.viewModel) {
      updateState(
        state.copy(
          deeplinkedAction = path.defaultPage,
        )
      )
    }
    // A navigation action takes precedence over a plain loanAri; for example, a path with only
    // loanAri "x" loads "x", and a path with neither loads nothing.
    val loanDetailAction = path.loanDetailAction
    if (loanDetailAction != null) {
      presenter.loadLoan(loanDetailAction.data.loanAri, true)
    } else {
      path.loanAri?.let {
        presenter.loadLoan(it, true)
      }
    }

    // Set VCN loan detail contextual faq
    contextualFAQList.setFaq(
      FaqPage.VCN_LOAN_DETAIL,
      context.resources.getStringArray(R.array.vcn_loan_details_faq_questions),
      context.resources.getStringArray(R.array.vcn_loan_details_faq_answers)
    )

    // Set POS loan detail contextual faq
    contextualFAQList.setFaq(
      FaqPage.POS_LOAN_DETAIL,
      context.resources.getStringArray(R.array.pos_loan_details_faq_questions),
      context.resources.getStringArray(R.array.pos_loan_details_faq_answers)
    )
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The detached view is handed to the leak watcher, and then all presenter subscriptions are
    // disposed, including any cancel or refund request still in flight.
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
  }

  /**
   * Settings changes and refresh requests are ignored by this page.
   */
  override fun onSettingsChanged(
    newTheme: Int,
    floatingHelpEnabled: Boolean
  ) = Unit

  override fun onRefresh() = Unit

  override fun onHelpRequested() {
    openHelp(activity)
  }

  override fun onFaqClicked() {
    openFaq()
  }

  /**
   * The FAQ path comes from the presenter's faqPathProvider rather than the page's own property.
   */
  fun openFaq() {
    presenter.openFaq(presenter.faqPathProvider.loanDetailPath())
  }

  override fun onBottomsheetCreated(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onCreated()
  }

  override fun onBottomsheetRefreshed(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onRefreshed()
  }

  override fun onBottomsheetClosed(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onClosed()
  }

  override fun onBottomsheetDismissed(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onDismissed()
  }

  override fun onBottomsheetConfirmed(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onConfirmed()
  }

  override fun onBottomsheetReturned(view: ReviewBottomsheet) {
    reviewBottomsheetPresenter.onReturned()
  }

  override fun hideBottomsheet() {
    reviewBottomsheetView.hide()
  }

  /**
   * Closes the dialog tracked by dialogManager; both loading dialogs are non-cancelable, so they
   * stay up until this runs.
   */
  override fun dismissLoadingDialog() {
    AffirmDialog.dismiss(dialogManager)
  }

  override fun showRefundLoading() {
    AffirmDialog.Builder(context, dialogManager).apply {
      useTheme = true
      cancelable = false
      setTitle(VcnR.string.vcn_loading_title)
      setMessage(R.string.refund_loan_loading)
    }.build().show()
  }

  override fun showCancelLoading() {
    AffirmDialog.Builder(context, dialogManager).apply {
      useTheme = true
      cancelable = false
      setTitle(VcnR.string.vcn_loading_title)
      setMessage(R.string.cancel_loan_loading_title)
    }.build().show()
  }

  /**
   * Dismissing first lets the error dialog replace any loading dialog still showing.
   */
  override fun showRefundError() {
    AffirmDialog.dismiss(dialogManager)
    AffirmDialog.defaultBuilder(context, dialogManager).apply {
      cancelable = true
      setTitle(
        context.resources.getString(R.string.loan_unload_vcn_refund_error_title)
      )

      setMessage(
        context.resources.getString(R.string.loan_unload_vcn_refund_error_message)
      )
    }.showWithOptions()
  }

  override fun showRefundSuccess() {
    AffirmDialog.dismiss(dialogManager)
    AffirmDialog.defaultBuilder(context, dialogManager).apply {
      cancelable = true

      setTitle(
        context.resources.getString(R.string.loan_unload_vcn_refund_success_message)
      )
    }.showWithOptions()
  }

  /**
   * After the success snackbar the user is sent home, while the failure snackbar below leaves them
   * on this page; both use a duration value of 10000.
   */
  override fun showCancelSuccess() {
    AffirmDialog.dismiss(dialogManager)
    Snack.Builder(this).apply {
      text = R.string.cancel_loan_success
      themeBg = ColorsR.color.indigo50
      snackDuration = 10000
    }.build().show()
    flowNavigation.navigateHome(context)
  }

  override fun showCancelFailure() {
    AffirmDialog.dismiss(dialogManager)
    Snack.Builder(this).apply {
      text = R.string.cancel_loan_fail
      themeBg = ColorsR.color.red50
      snackDuration = 10000
    }.build().show()
  }

  /**
   * Nothing is sent unless the positive option is tapped; tapping it tracks the confirmation and
   * then issues the cancel request for the card in data.
   */
  override fun showCancelCardConfirmation(data: CancelVirtualCardData) {
    AffirmDialog.defaultBuilder(context, dialogManager).apply {
      cancelable = true

      setTitle(R.string.cancel_loan_title)

      setMessage(R.string.cancel_loan_text)
    }.showWithOptions(
      AffirmDialog.Option(
        R.string.cancel_loan_confirm,
        AffirmDialog.Option.Type.POSITIVE,
        object : AffirmDialog.OnOptionClickListener {
          override fun onClick(dialog: Dialog, optionView: View) {
            with(presenter) {
              trackingGateway.track(AnalyticsEvent2.CANCEL_UNUSED_CARD_CONFIRMED)
              // The request goes to the presenter's disposables, so a detach before it finishes
              // disposes it.
              disposables += purchaseManagement.cancelCard(data.cardAri)
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .doOnSubscribe {
                  // The loading dialog appears when the request is subscribed; each outcome
                  // dismisses it before showing the result.
                  page.showCancelLoading()
                }
                .subscribe(
                  { response ->
                    page.dismissLoadingDialog()
                    page.showCancelSuccess()
                  },
                  { exception ->
                    page.dismissLoadingDialog()
                    page.showCancelFailure()
                  }
                )
            }
          }
        }
      )
    )
  }

  override fun showRefundConfirmation(refundData: RefundVirtualCardData) {
    // The refund amount is formatted in the currency of the resolved locale: cardCreditAmount
    // becomes a money value in that currency, and the formatted string is inserted into
    // refund_loan_text.
    val message = resources.getString(
      R.string.refund_loan_text,
      moneyFormatter.format(
        CurrencyUnit.of(
          localeResolver.resolve()
        ).moneyValue(refundData.cardCreditAmount)
      )
    )
    AffirmDialog.defaultBuilder(context, dialogManager).apply {
      cancelable = true

      setTitle(R.string.refund_loan_title)

      setMessage(message)
    }.showWithOptions(
      AffirmDialog.Option(
        R.string.refund_loan_confirm,
        AffirmDialog.Option.Type.POSITIVE,
        object : AffirmDialog.OnOptionClickListener {
          override fun onClick(dialog: Dialog, optionView: View) {
            with(presenter) {
              trackingGateway.track(AnalyticsEvent2.REFUND_UNUSED_FUNDS_CONFIRMED)
              // The amount requested equals the card's credit amount shown in the confirmation
              // message.
              disposables += loanService.refundUnusedFunds(
                loanAri = loanAri,
                data = RefundAmountData(refundData.cardCreditAmount)
              )
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .doOnSubscribe {
                  // As with cancel, the loading dialog is tied to subscription and closed on
                  // either outcome.
                  page.showRefundLoading()
                }
                .subscribe(
                  { response ->
                    page.dismissLoadingDialog()
                    page.showRefundSuccess()
                  },
                  { exception ->
                    page.dismissLoadingDialog()
                    page.showRefundError()
                  }
                )
            }
          }
        }
      )
    )
  }

  /**
   * Progress visibility is kept in the view model rather than on the view.
   */
  override fun setProgressVisible(visible: Boolean) {
    presenter.viewModel.setProgressVisible(visible)
  }
}

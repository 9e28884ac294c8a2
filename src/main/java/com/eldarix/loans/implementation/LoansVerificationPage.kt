/*
 * Lists current and past loans together and lets the user start loan verification. On attach the
 * page registers itself as presenter.page and renders the stored state. It then feeds both loan
 * streams, as reducer functions, into the presenter's state store on the main thread. Render
 * switches between the shimmer and the list, or leaves the page on error or empty. Tapping a card
 * logs events and navigates. Tapping verification requests a URL on the io scheduler and hands the
 * result to the consumers on the main thread. Detaching clears every subscription in
 * presenter.disposables and gives the page to RefWatcher.
 */
package com.eldarix.loans.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.analytics.UserInteractsLoanElementMetadata
import com.eldarix.loans.network.api.response.Loan
import bindings.LoansVerificationPageBinding
import app.obnevik.LoansVerificationBinding
import app.loans.state.LoansDataState
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import app.loans.ui3.ErrorDiscardConsumer
import app.loans.ui3.LoanPathMapper
import app.loans.ui3.ShowVerificationLoadingConsumer
import app.loans.ui3.VerificationErrorConsumer
import app.loans.ui3.VerificationPresenter
import app.loans.ui3.VerificationResponseConsumer
import app.loans.handlers.LoansState
import app.loans.handlers.LoansState.LoansEmptyState
import app.loans.handlers.LoansState.LoansErrorState
import app.loans.handlers.LoansState.LoansLoadingState
import app.loans.handlers.LoansState.LoansReadyState
import app.loans.state.CurrentLoanUpdateReducer
import app.loans.state.LoanUpdateReducer
import app.network.result.ApiResult
import app.ui.PdfHost
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse
import paths.PageOptions
import navigation3.NavigationHost
import navigation3.NavigationMode
import pages.DialogPage
import flow.FlowPage
import pages.NavigablePage

class LoansVerificationPage(
  context: Context,
  attributeSet: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val presenter: VerificationPresenter,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  override val dialogManager: DialogCallbacks,
  override val applicationId: String
) : ConstraintLayout(context, attributeSet),
  FlowPage,
  NavigablePage,
  DialogPage,
  PdfHost,
  LoansAdapter.LoanClickCallbacks {

  /**
   * Built on first access without synchronization, which works because views are only touched from
   * the main thread.
   */
  private val binding: LoansVerificationPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    LoansVerificationBinding(this, 1).invoke() as LoansVerificationPageBinding
  }
  private val loansAdapter: LoansAdapter by lazy(LazyThreadSafetyMode.NONE) {
    LoansAdapter(this)
  }

  /**
   * Explicitly uses NavigablePage's navigate among the page's supertypes.
   */
  override fun navigate(path: PageOptions?, mode: NavigationMode) =
    super<NavigablePage>.navigate(path, mode)

  override fun onLoanClicked(loan: Loan.LoanSummary) {
    val tracker = presenter.trackingGateway
    // Both the card tap and the schedule tap are recorded, each through track and through
    // trackEvent, before any navigation.
    tracker.track(AnalyticsEvent2.LOAN_CARD_TAPPED, mapOf("loan_id" to loan.id))
    tracker.trackEvent(
      "consumer_loan_card_tapped",
      metadata = UserInteractsLoanElementMetadata(loan.id)
    )
    tracker.track(AnalyticsEvent2.LOAN_SCHEDULE_TAPPED, mapOf("loan_id" to loan.id))
    tracker.trackEvent(
      "consumer_loan_schedule_tab_tapped",
      metadata = UserInteractsLoanElementMetadata(loan.id)
    )
    // When pathFor returns null nothing opens, but the four events are already logged.
    LoanPathMapper.pathFor(loan)?.let { path ->
      presenter.page.navigate(path, NavigationMode.APPEND)
    }
  }

  override fun onLoanVerificationClicked(loan: Loan.LoanSummary) {
    val loanId = loan.id
    val tracker = presenter.trackingGateway
    tracker.track(AnalyticsEvent2.LOAN_VERIFICATION_TAPPED)
    tracker.trackEvent("loan_verification_tap")
    val userId = presenter.user.id ?: ""
    val schedulers = presenter.schedulers
    // doOnSubscribe sits below subscribeOn, so ShowVerificationLoadingConsumer runs on the tapping
    // thread before the request starts. The response and error consumers run on the main thread.
    val disposable = presenter.loansGateway.getLoanVerificationUrl(userId, loanId)
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.main)
      .doOnSubscribe(ShowVerificationLoadingConsumer(presenter))
      .subscribe(VerificationResponseConsumer(presenter, loanId), VerificationErrorConsumer(presenter))
    // Each tap starts a new request and overwrites this field. Earlier requests stay in the
    // composite until the page detaches.
    presenter.verificationDisposable = disposable
    presenter.disposables.add(disposable)
  }

  /**
   * Closes any open dialog first, so the error is not handled behind it.
   */
  fun onError(e: Throwable) {
    DialogOptions.DialogHelper.dismiss(dialogManager)
    errorUtils.handleError(
      e
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Must come before render, because the error and empty states call
    // presenter.page.navigateBack().
    presenter.page = this

    // Both loan sources, current and past, are merged while the page is attached. Each result
    // updates the presenter's state holder, whose changes render through presenter.page; the
    // current state is rendered first, so the page starts from it.
    @Suppress("UNCHECKED_CAST")
    val currentUpdates: Observable<(LoansDataState) -> LoansDataState> =
      (presenter.currentLoansUseCase.observeChanges() as Observable<ApiResult<GetLoansResponse, ErrorResponse>>)
        .map { CurrentLoanUpdateReducer(it) }
    // Each past-loans result becomes a LoanUpdateReducer, which the store applies to its current
    // state just as it does for current-loan results.
    @Suppress("UNCHECKED_CAST")
    val pastUpdates: Observable<(LoansDataState) -> LoansDataState> =
      (presenter.pastLoansUseCase.observeItems() as Observable<ApiResult<GetLoansResponse, ErrorResponse>>)
        .map { LoanUpdateReducer(it) }
    val schedulers = presenter.schedulers
    // Merge passes results along in whichever order they arrive. An error from either source ends
    // the merged stream, and ErrorDiscardConsumer receives it.
    val states = Observable.merge(
      currentUpdates.subscribeOn(schedulers.io),
      pastUpdates.subscribeOn(schedulers.io)
    )
    // At this point loansAdapter is created and may already be given loans before it is attached
    // to the list.
    render(presenter.stateStore.store.state.toListState())
    // Added to presenter.disposables so that clear() on detach stops these updates.
    presenter.disposables += states.observeOn(schedulers.main)
      .subscribe({ reducer -> presenter.stateStore.store.updateState(reducer) }, ErrorDiscardConsumer)

    binding.recyclerView
      .apply {
        layoutManager = LinearLayoutManager(context)
        // Assigning the adapter makes the list read any loans that render already set.
        adapter = loansAdapter
      }
  }

  override fun onDetachedFromWindow() {
    // clear() disposes both the load stream and any pending verification request. Unlike
    // dispose(), it leaves the composite usable for the next attach.
    presenter.disposables.clear()
    // Runs after the subscriptions are released, when the page should no longer be referenced.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  fun render(model: LoansState) {
    // Reset and stop the shimmer for any properties that might have changed from
    // the previous render call
    binding.shimmerLayout.stopShimmer()
    binding.shimmerLayout.visibility = View.GONE
    binding.recyclerView.visibility = View.GONE

    // Ready shows current loans before past ones. For example, 2 current and 3 past loans give 5
    // rows, with the first 2 being current.
    when (model) {
      is LoansLoadingState -> {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.visibility = View.VISIBLE
      }
      is LoansErrorState -> {
        presenter.page.navigateBack()
      }
      is LoansReadyState -> {
        binding.recyclerView.visibility = View.VISIBLE
        loansAdapter.loans = model.currentLoans + model.pastLoans
        // Rebinds every row, since LoansAdapter does no diffing.
        loansAdapter.notifyDataSetChanged()
      }
      is LoansEmptyState -> {
        // Error and empty are handled the same way: both leave the page.
        presenter.page.navigateBack()
      }
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}

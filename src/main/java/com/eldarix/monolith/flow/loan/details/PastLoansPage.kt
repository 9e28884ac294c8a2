/*
 * Lists a user's past loans in a RecyclerView, as a view driven by PastLoansPresenter. The
 * presenter pushes loading state, errors, full lists and further pages back to this view. Tapping
 * a loan in the adapter opens the details page for that loan's id. Attaching connects the
 * presenter and the list, and detaching disconnects the presenter and hands the view to the leak
 * watcher.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.network.models.loan.Loan.LoanSummary
import com.squareup.leakcanary.RefWatcher
import i7.LoanAdapter
import app.network.core.ErrorToastHandler as ErrorUtils
import navigation3.NavigationHost
import l7.PastLoansPresenter
import w5.PastLoansBinding

@SuppressLint("ViewConstructor")
class PastLoansPage(
  context: Context,
  attrs: AttributeSet?,
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  private val presenter: PastLoansPresenter,
  private val refWatcher: RefWatcher,
) : LinearLayout(context, attrs), PastLoansPresenter.LoanPage, LoanAdapter.Listener {

  private val loanAdapter by lazy(LazyThreadSafetyMode.NONE) {
    LoanAdapter(this)
  }

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    PastLoansBinding.bind(this)
  }

  override fun setLoading(loading: Boolean) {
    binding.loadingView.setLoading(loading)
  }

  override fun showError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun openLoanDetails(loan: LoanSummary) {
    flowNavigation.open(context, LoanDetailsPath(loan.id))
  }

  override fun onCallToAction(loan: LoanSummary) {
    // Past loans are not expected to offer a call to action, so any call to this method throws.
    throw RuntimeException("Past loans shouldn't have a call to action!!")
  }

  override fun showLoans(loans: List<LoanSummary>) {
    // Clearing first makes this replace the whole list, while appendLoans adds to what is already
    // shown.
    loanAdapter.clear()
    loanAdapter.addLoans(loans)
  }

  override fun appendLoans(loans: List<LoanSummary>) {
    loanAdapter.addLoans(loans)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    // The presenter is attached before the adapter is set. Because the adapter is lazy and created
    // on first use, a showLoans call that arrives early still lands.
    presenter.attach(this)
    binding.loansRecyclerView.run {
      layoutManager = LinearLayoutManager(context)
      adapter = loanAdapter
    }
  }

  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun setTooltipVisibility(isVisible: Boolean) {
    binding.tooltip.tooltipView.visibility = if (isVisible) View.VISIBLE else View.GONE
  }
}

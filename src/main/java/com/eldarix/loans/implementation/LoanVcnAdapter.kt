/*
 * Shows loan summaries in a RecyclerView through ListAdapter, which diffs each submitted list off
 * the main thread using LoanDiffCallback and then updates only the rows that changed. Rows are
 * read with getItem from the adapter's current list. Each bound row sends a tap on the whole row
 * to onLoanClicked and a tap on refundButton to onVcnClicked.
 */
package com.eldarix.loans.implementation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.eldarix.loans.network.api.response.Loan
import bindings.LoanUnloadVcnItemBinding
import app.loans.ui3.LayoutIds
import loans.LoanVcnViewHolder

class LoanVcnAdapter(
  val callbacks: LoanVcnCallbacks
) : ListAdapter<Loan.LoanSummary, LoanVcnViewHolder>(LoanDiffCallback) {

  var loans: List<Loan.LoanSummary> = emptyList()

  override fun onBindViewHolder(holder: LoanVcnViewHolder, position: Int) {
    val loan = getItem(position)

    holder.binding.apply {
      itemView.bindLoan(loan)

      // Listeners are set again on every bind, so a recycled holder reports the loan at its
      // current position, not the loan it showed before.
      itemView.setOnClickListener {
        callbacks.onLoanClicked(loan)
      }

      refundButton.setOnClickListener {
        callbacks.onVcnClicked(loan)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanVcnViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(LayoutIds.loan_unload_vcn_item_view, parent, false)
    return LoanVcnViewHolder(
      LoanUnloadVcnItemBinding.bind(view)
    )
  }

  interface LoanVcnCallbacks {
    fun onLoanClicked(loan: Loan.LoanSummary)
    fun onVcnClicked(loan: Loan.LoanSummary)
  }

  /**
   * A loan keeps its row when its id matches. If any other field differs, the row is rebound in
   * place rather than removed and inserted again.
   */
  object LoanDiffCallback : DiffUtil.ItemCallback<Loan.LoanSummary>() {
    override fun areItemsTheSame(oldItem: Loan.LoanSummary, newItem: Loan.LoanSummary): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Loan.LoanSummary, newItem: Loan.LoanSummary): Boolean {
      // Uses LoanSummary's own equals, so whether a change counts depends on which fields that
      // equals compares.
      return oldItem == newItem
    }
  }
}

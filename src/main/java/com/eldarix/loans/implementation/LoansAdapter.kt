/*
 * Shows loan summaries from a plain list that callers replace directly. Each row is bound with
 * showDetails set to true. A row tap goes to onLoanClicked, and openButton goes to
 * onLoanVerificationClicked. Changing the list does not redraw anything; the caller must notify
 * the adapter, as the verification page does after assigning it.
 */
package com.eldarix.loans.implementation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.loans.network.api.response.Loan
import bindings.LoanItemBinding
import app.loans.ui3.LayoutIds

class LoansAdapter(
  val callbacks: LoanClickCallbacks
) : RecyclerView.Adapter<LoansAdapter.LoanViewHolder>() {

  var loans: List<Loan.LoanSummary> = emptyList()
  val showDetails = true

  /**
   * The row count follows the list directly, so an empty list shows no rows.
   */
  override fun getItemCount(): Int = loans.size

  override fun onBindViewHolder(holder: LoanViewHolder, position: Int) {
    // The position indexes loans directly, so the list must not be replaced without a notify
    // between counting and binding.
    val loan = loans[position]

    holder.binding.apply {
      itemView.bindLoan(loan, showDetails)

      itemView.setOnClickListener {
        callbacks.onLoanClicked(loan)
      }

      openButton.setOnClickListener {
        callbacks.onLoanVerificationClicked(loan)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(LayoutIds.loan_item_view, parent, false)
    val binding = LoanItemBinding.bind(view)
    return LoanViewHolder(
      binding
    )
  }

  /**
   * Holds the inflated binding so bind can reach the row's views without looking them up again.
   */
  class LoanViewHolder(val binding: LoanItemBinding) : RecyclerView.ViewHolder(binding.root)

  interface LoanClickCallbacks {
    fun onLoanClicked(loan: Loan.LoanSummary)
    fun onLoanVerificationClicked(loan: Loan.LoanSummary)
  }
}

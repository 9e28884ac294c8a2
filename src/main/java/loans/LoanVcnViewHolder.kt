package loans

import androidx.recyclerview.widget.RecyclerView
import bindings.LoanUnloadVcnItemBinding

/** A row of LoanVcnAdapter: the loan item view with its refund button. */
class LoanVcnViewHolder(val binding: LoanUnloadVcnItemBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds the view binding of one unload-VCN loan item for a RecyclerView.
 */
package app.loans.ui3

import androidx.recyclerview.widget.RecyclerView

import bindings.LoanUnloadVcnItemBinding

class LoanViewHolder(val binding: LoanUnloadVcnItemBinding) : RecyclerView.ViewHolder(binding.root)

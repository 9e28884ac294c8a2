/*
 * Shows a list of strings in a RecyclerView, one per row; each row is the inflated disclosure item
 * layout, whose root must be a TextView.
 */
package app.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.R
import app.binding2.TextPairBinding

class DisclosureAdapter : RecyclerView.Adapter<DisclosureAdapter.DisclosureViewHolder>() {

  val items = listOf<String>()

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): DisclosureViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.merchant_details_disclosure_item, parent, false)
        ?: throw NullPointerException("rootView")
    // The root TextView fills both slots of TextPairBinding, so the subtitleView set in
    // onBindViewHolder and the holder's titleView are the same view.
    val textView = view as TextView
    return DisclosureViewHolder(
        binding = TextPairBinding(textView, textView)
    )
  }

  override fun onBindViewHolder(
    holder: DisclosureViewHolder,
    position: Int
  ) {
    holder.binding.apply {
      subtitleView.text = items[position]
    }
  }

  class DisclosureViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.titleView)

}

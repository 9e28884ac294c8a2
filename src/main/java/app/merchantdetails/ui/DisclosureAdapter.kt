/*
 * Shows disclosures in a RecyclerView, with titles as plain text and items as copy rendered
 * through the CopyRenderer. Each row's view type is the ordinal of its DisclosureType2.
 * onCreateViewHolder picks the layout by that ordinal, and onBindViewHolder picks the binding by
 * the holder class. Callers fill the public items list, and the adapter calls no notify method
 * itself.
 */
package app.merchantdetails.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LabelPairBinding
import app.binding2.TextPairBinding
import app.browser.ui.LayoutResources
import app.copy.render.CopyRenderer

class DisclosureAdapter(private val affirmMarkParser: CopyRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<DisclosureViewType> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * TITLE gives 0 and ITEM gives 1, matching the two branches in onCreateViewHolder; any other
     * value throws there.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // The casts assume each item's type matches its subclass. Passing a non-default type to a
        // constructor would cause a ClassCastException here.
        when (vh) {
            is TitleViewHolder -> vh.binding.subtitleView.text = (items[position] as DisclosureViewType.TitleDisclosure).title
            is ItemViewHolder -> affirmMarkParser.renderTo(vh.binding.titleView, (items[position] as DisclosureViewType.ItemDisclosure).mark)
        }
    }

    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DisclosureViewType.DisclosureType2.TITLE.ordinal -> {
                val view: View = LayoutInflater.from(vg.context)
                    .inflate(LayoutResources.merchant_details_disclosure_title, vg, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                // The same TextView fills both fields of the binding, and the holder uses
                // titleView as its item view.
                TitleViewHolder(TextPairBinding(textView, textView))
            }
            DisclosureViewType.DisclosureType2.ITEM.ordinal -> {
                val view: View = LayoutInflater.from(vg.context)
                    .inflate(LayoutResources.merchant_details_disclosure_item_affirm_mark, vg, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                ItemViewHolder(LabelPairBinding(textView, textView))
            }
            else -> throw IllegalArgumentException("No viewtype supported for DisclosureViewType")
        }
    }

    class TitleViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.titleView)

    class ItemViewHolder(val binding: LabelPairBinding) : RecyclerView.ViewHolder(binding.titleView)
}

/*
 * A ConstraintLayout that shows an optional title over a RecyclerView of offers, with a loading
 * placeholder. Callers feed it through the public setters, which write into an adapter created
 * once in the constructor from the given Picasso. That adapter is attached to the RecyclerView
 * only while the view is attached to a window, so offers and the click listener can be set before
 * or after attachment.
 */
package com.eldarix.feed.merchantDetails

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.network.models.merchantdetails.TruncatedIconDetailItem
import databinding.TruncatedIconDetailViewBinding
import offers.OfferClickListener
import offers.TruncatedIconDetailAdapter
import com.squareup.picasso.Picasso

@SuppressLint("ViewConstructor")
internal class TruncatedIconDetailView(
    context: Context,
    attributeSet: AttributeSet?,
    picasso: Picasso
) : ConstraintLayout(context, attributeSet) {

  /**
   * NONE skips locking, so the first access must come from one thread; binding to this view
   * requires its children to be inflated by then.
   */
  private val binding: TruncatedIconDetailViewBinding by lazy(LazyThreadSafetyMode.NONE) { TruncatedIconDetailViewBinding.bind(this) }
  val offersAdapter: TruncatedIconDetailAdapter = TruncatedIconDetailAdapter(picasso)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The layout preview gets no adapter.
    if (isInEditMode) return
    binding.recyclerView.adapter = offersAdapter
  }

  override fun onDetachedFromWindow() {
    // Dropping the adapter on detach releases the RecyclerView's hold on it; onAttachedToWindow
    // sets the same instance back.
    binding.recyclerView.adapter = null
    super.onDetachedFromWindow()
  }

  /*
  --------------------------------------------------------------------------------
  public API
  --------------------------------------------------------------------------------
   */

  fun setLoading(isLoading: Boolean) {
    binding.shimmerView.also {
      if (isLoading) {
        it.visibility = View.VISIBLE
        // Loading shows the placeholder and calls c() on it; the other branch hides it and calls
        // d().
        it.c()
      } else {
        it.visibility = View.GONE
        it.d()
      }
    }
  }

  fun setOfferClickListener(offerClickListener: OfferClickListener) {
    offersAdapter.offerClickListener = offerClickListener
  }

  fun setOffers(offers: List<TruncatedIconDetailItem>) {
    // The list is both stored on the adapter and submitted to it.
    offersAdapter.offers = offers
    offersAdapter.submitList(offers)
  }

  fun setTitle(title: String?) {
    binding.titleView.also {
      // Only null hides the title; an empty string keeps it visible with no text.
      if (title == null) {
        it.visibility = View.GONE
      } else {
        it.visibility = View.VISIBLE
        it.text = title
      }
    }
  }
}

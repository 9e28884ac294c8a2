/*
 * Merchant details section with a title, a shimmer loading placeholder and a recycler list of icon
 * offers. The adapter is created once from the constructor's dependencies and outlives
 * attach/detach cycles, so offers and the click listener set before attach stay in place. The
 * adapter is wired to the recycler only while the view is attached to a window.
 */
package com.eldarix.monolith.flow.merchantDetails

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.network.models.merchantdetails.TruncatedIconDetailItem
import id.Fastly
import offers.OfferClickListener
import offers.TruncatedIconAdapter
import coil.ImageLoader
import databinding.TruncatedIconDetailViewBinding

/**
 * Extra constructor dependencies mean the standard view constructors used by inflation are absent,
 * so that lint check is silenced.
 */
@SuppressLint("ViewConstructor")
internal class TruncatedIconDetailView(
  context: Context,
  attrs: AttributeSet?,
  fastly: Fastly,
  picasso: ImageLoader
) : ConstraintLayout(context, attrs) {
  private val adapter: TruncatedIconAdapter = TruncatedIconAdapter(fastly, picasso)
  /**
   * Binds to children already inflated into this view on first use; no locking, so access is
   * assumed to be from a single thread.
   */
  private val binding: TruncatedIconDetailViewBinding by lazy(LazyThreadSafetyMode.NONE) {
    TruncatedIconDetailViewBinding.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Skips adapter wiring in layout previews.
    if (isInEditMode) return

    binding.recyclerView.adapter = adapter
  }

  override fun onDetachedFromWindow() {
    // Cleared before `super` so the recycler drops its adapter while detached; the next attach
    // sets it again.
    binding.recyclerView.adapter = null

    super.onDetachedFromWindow()
  }

  fun setLoading(isLoading: Boolean) {
    with(binding.shimmerLayout) {
      // The shimmer animates only while visible and is stopped when hidden.
      if (isLoading) {
        visibility = View.VISIBLE
        startShimmer()
      } else {
        visibility = View.GONE
        stopShimmer()
      }
    }
  }

  fun setOfferClickListener(offerClickListener: OfferClickListener) {
    adapter.offerClickListener = offerClickListener
  }

  fun setOffers(offers: List<TruncatedIconDetailItem>) {
    adapter.setOffers(offers)
  }

  fun setTitle(title: String?) {
    with(binding.titleView) {
      // A null title hides the view, while an empty string shows it blank.
      if (title == null) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        text = title
      }
    }
  }
}

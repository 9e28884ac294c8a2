/*
 * Shows a list of offers with a title, a loading shimmer and an optional view-all action. The
 * adapter is built once, attached to the list when the view enters a window and removed when it
 * leaves. The binding is created lazily on first use.
 */
package com.eldarix.feed.merchantDetails

import coil.ImageLoader
import app.merchant.ActionClickListener
import app.merchant.OffersAdapter
import app.merchant.TruncatedIconListener
import app.performance.PerformanceTracker
import benchmark.CoilBenchmarkSampler
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import viewbindings.MerchantOffersBinding

class MDPOfferView(
  context: Context,
  attrs: AttributeSet?,
  private val imageLoader: ImageLoader,
  private val performanceTracker: PerformanceTracker,
  coilBenchmarkSampler: CoilBenchmarkSampler
) : ConstraintLayout(context, attrs) {

  private val offersAdapter: OffersAdapter =
      OffersAdapter(
          imageLoader,
          performanceTracker,
          coilBenchmarkSampler
      )
  /**
   * LazyThreadSafetyMode.NONE has no locking, so the first access must come from the thread that
   * owns the view.
   */
  private val binding: MerchantOffersBinding by lazy(LazyThreadSafetyMode.NONE) {
    MerchantOffersBinding
        .bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.merchantOffers.adapter = offersAdapter
  }

  override fun onDetachedFromWindow() {
    // The adapter is cleared before super so the list holds no adapter while detached, and
    // onAttachedToWindow sets the same instance again.
    binding.merchantOffers.adapter = null
    super.onDetachedFromWindow()
  }

  fun setLoading(isLoading: Boolean) {
    with(binding.truncatedIconDetailShimmer) {
      // GONE rather than INVISIBLE, so the shimmer takes no space once loading ends.
      visibility = if (isLoading) View.VISIBLE else View.GONE
      if (isLoading) {
        startShimmer()
      } else {
        stopShimmer()
      }
    }
  }

  fun setOfferClickListener(offerClickListener: TruncatedIconListener) {
    offersAdapter.listener = offerClickListener
  }

  fun setOffers(offers: List<TruncatedIconDetailItem>) {
    offersAdapter.items = offers
    offersAdapter.submitList(offers)
  }

  fun setOnActionTextClick(onActionTextClick: () -> Unit) {
    binding.merchantDetailViewAll
        .apply {
          // Once shown, the view-all action stays visible, because nothing in this class hides it
          // again.
          visibility = View.VISIBLE
          setOnClickListener(ActionClickListener(onActionTextClick))
        }
  }

  fun setTitle(title: String?) {
    with(binding.offersTitle) {
      text = title
      // A null or empty title hides the view entirely, so no blank gap is left.
      visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
  }
}

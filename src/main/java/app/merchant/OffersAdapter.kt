/*
 * Displays offer items in a RecyclerView through ListAdapter, which diffs each submitted list with
 * OfferDiffCallback and backs getItem and itemCount. onCreateViewHolder builds an OfferItemBinding
 * by hand and fails fast when a required child is absent. onBindViewHolder fills the texts and
 * hides empty ones. It loads the offer icon with the shared Coil ImageLoader, sometimes with a
 * sampled ProgressListener, and hides the divider under the last row. Row taps go to a
 * TruncatedIconClickListener built from this adapter and the bound item.
 */
package app.merchant

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import app.analytics4.OfferIconStandardName
import app.capture.buildOptimizedUrl
import app.resources3.R
import app.performance.PerformanceTracker
import benchmark.CoilBenchmarkSampler
import views.ViewFinder as ChildViewFinder
import viewbindings.OfferItemBinding

class OffersAdapter(
  val imageLoader: ImageLoader,
  val performanceTracker: PerformanceTracker,
  val coilBenchmarkSampler: CoilBenchmarkSampler
) : ListAdapter<TruncatedIconDetailItem, RecyclerView.ViewHolder>(OffersAdapter.OfferDiffCallback.instance) {

  var listener: TruncatedIconListener? = null

  var items = emptyList<TruncatedIconDetailItem>()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.merchant_details_offer_item, parent, false)
    // Each required child is looked up in turn; the first missing one is reported by its id.
    var id = R.id.cellIcon
    // cellIcon is only checked for presence; it is not passed into the binding.
    if ((ChildViewFinder.findChildViewById(id, view) as ImageView?) != null) {
      id = R.id.offerAdditionalInfo
      val offerAdditionalInfo = ChildViewFinder.findChildViewById(id, view) as TextView?
      if (offerAdditionalInfo != null) {
        id = R.id.offerDetail
        val offerDetail = ChildViewFinder.findChildViewById(id, view) as TextView?
        if (offerDetail != null) {
          id = R.id.offerDivider
          val offerDivider = ChildViewFinder.findChildViewById(id, view)
          if (offerDivider != null) {
            id = R.id.offerImage
            val offerImage = ChildViewFinder.findChildViewById(id, view) as ImageView?
            if (offerImage != null) {
              id = R.id.offerTitle
              val offerTitle = ChildViewFinder.findChildViewById(id, view) as TextView?
              if (offerTitle != null) {
                return OfferViewHolder(
                    binding = OfferItemBinding(
                        view as ConstraintLayout,
                        offerAdditionalInfo,
                        offerDetail,
                        offerDivider,
                        offerImage,
                        offerTitle
                    )
                )
              }
            }
          }
        }
      }
    }
    // id still holds the first child that was not found; for example, it is R.id.offerDetail when
    // the two earlier lookups succeeded.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }

  inner class OfferViewHolder(
    val binding: OfferItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    val item = getItem(position)
    /**
     * onCreateViewHolder only ever returns OfferViewHolder, so this cast holds for every bound
     * holder.
     */
    holder as OfferViewHolder
    item!!
    /**
     * With 3 items, position 2 gives 3 >= 3, so only the last row hides its divider.
     */
    val last = position + 1 >= itemCount
    holder.itemView.setOnClickListener(TruncatedIconClickListener(this, item))
    holder.binding.apply {
      with(item) {
        offerTitle.setTextOrHide(text = expireNotice)
        offerDetail.setTextOrHide(text = message)
        offerAdditionalInfo.setTextOrHide(text = code)
        // The icon URL is built for the pixel sizes of the headline height and width dimension
        // resources.
        val height = holder.itemView.resources.getDimensionPixelSize(R.dimen.merchantDetails_offer_headline_height)
        val width = holder.itemView.resources.getDimensionPixelSize(R.dimen.merchantDetails_offer_headline_width)
        val url = buildOptimizedUrl(iconUrl, crop = null, width = width, height = height)
        val request = ImageRequest.Builder(root.context)
            .data(url)
            .target(offerImage)
            .apply {
              // ProgressListener is attached only when the sampler picks this request for the
              // OfferIconStandardName benchmark.
              if (coilBenchmarkSampler.shouldSample(OfferIconStandardName::class.java)) {
                listener(ProgressListener(this@OffersAdapter))
              }
            }
            .build()
        imageLoader.enqueue(request)
      }
      offerDivider.isVisible = !last
    }
  }

  /**
   * Null or empty text hides the view. Non-empty text also makes the view visible again, which
   * matters because a recycled row may still be hidden from an earlier item.
   */
  private fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
      isVisible = false
    } else {
      isVisible = true
      this.text = text
    }
  }

  class OfferDiffCallback : DiffUtil.ItemCallback<TruncatedIconDetailItem>() {
    override fun areItemsTheSame(
      oldItem: TruncatedIconDetailItem,
      newItem: TruncatedIconDetailItem
    ): Boolean = oldItem === newItem

    override fun areContentsTheSame(
      oldItem: TruncatedIconDetailItem,
      newItem: TruncatedIconDetailItem
    ): Boolean = oldItem == newItem

    companion object {
      /**
       * One shared callback instance serves every OffersAdapter.
       */
      val instance = OfferDiffCallback()
    }
  }

}

/*
 * Holds a shimmer header in a list row. While loading it hides the text and runs the shimmer, and
 * afterwards it swaps them back. Errors are ignored, and retry collapses the row.
 */
package feed.merchantdetails.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewbindings.ShimmerHeaderBinding

class BinderViewHolder(val binder: ShimmerHeaderBinding) : RecyclerView.ViewHolder(binder.rootView), LoadingView {
    override fun setLoading(isLoading: Boolean) {
        binder.run {
            if (isLoading) {
                textView.visibility = View.GONE
                shimmerLayout.startShimmer()
                shimmerLayout.visibility = View.VISIBLE
            } else {
                textView.visibility = View.VISIBLE
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
            }
        }
    }

    override fun showError(errorText: String?) {
    }

    override fun onRetry() {
        binder.rootView.run {
            setVisibility(View.GONE)
            // The height is zeroed as well as set to GONE, so the row occupies no vertical space.
            this.layoutParams.height = 0
        }
    }
}

/*
 * Holds a shimmer placeholder in a list row: it is shown and animated while loading and hidden
 * afterwards. Errors are ignored, and retry collapses the row.
 */
package feed.merchantdetails.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewbindings.ShimmerContainerBinding

class ShimmerViewHolder(val binder: ShimmerContainerBinding) : RecyclerView.ViewHolder(binder.rootView), LoadingView {
    override fun setLoading(isLoading: Boolean) {
        binder.run {
            // The layout is made visible before the shimmer starts, and it is hidden before the
            // shimmer stops.
            if (isLoading) {
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
            } else {
                shimmerLayout.visibility = View.GONE
                shimmerLayout.stopShimmer()
            }
        }
    }

    override fun showError(errorText: String?) {
    }

    override fun onRetry() {
        binder.rootView.run {
            setVisibility(View.GONE)
            // Zeroing the height along with GONE keeps the collapsed row from taking space.
            this.layoutParams.height = 0
        }
    }
}

package feed.merchantdetails.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewbindings.ShimmerContainerBinding

class ShimmerViewHolder(val binder: ShimmerContainerBinding) : RecyclerView.ViewHolder(binder.root), LoadingView {
    override fun setLoading(isLoading: Boolean) {
        binder.run {
            // Only the shimmer toggles here; there is no title to swap.
            if (isLoading) {
                shimmer.visibility = View.VISIBLE
                shimmer.c()
            } else {
                shimmer.visibility = View.GONE
                shimmer.d()
            }
        }
    }

    override fun showError(errorText: String?) {
    }

    override fun onRetry() {
        binder.root.run {
            setVisibility(View.GONE)
            // On retry the whole row collapses: hidden and given zero height.
            this.layoutParams.height = 0
        }
    }
}

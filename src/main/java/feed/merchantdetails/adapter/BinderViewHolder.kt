package feed.merchantdetails.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import viewbindings.ShimmerHeaderBinding

class BinderViewHolder(val binder: ShimmerHeaderBinding) : RecyclerView.ViewHolder(binder.root), LoadingView {
    override fun setLoading(isLoading: Boolean) {
        binder.run {
            // The title and shimmer are never visible together: loading hides the title, otherwise
            // the shimmer.
            if (isLoading) {
                title.visibility = View.GONE
                shimmer.c()
                shimmer.visibility = View.VISIBLE
            } else {
                title.visibility = View.VISIBLE
                shimmer.d()
                shimmer.visibility = View.GONE
            }
        }
    }

    override fun showError(errorText: String?) {
    }

    override fun onRetry() {
        binder.root.run {
            setVisibility(View.GONE)
            // Zero height as well as GONE, so the row takes no space.
            this.layoutParams.height = 0
        }
    }
}

/*
 * Card view holder driven by loading callbacks: loading and retry both hide the card, while an
 * error puts its text in the title.
 */
package app.incentives.actions

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import feed.merchantdetails.adapter.LoadingView
import feed.merchantdetails.adapter.MerchantDealsView
import viewbindings.IncentiveCardsBinding

class IncentiveViewHolder(val binder: IncentiveCardsBinding, @JvmField val onClickListener: MerchantDealsView)
    : RecyclerView.ViewHolder(binder.root as View), LoadingView {
    // The card stays hidden whatever the loading state
    override fun setLoading(loading: Boolean) {
        (binder.root as View).isVisible = false
    }

    /**
     * A null errorText leaves the title empty but still makes it visible.
     */
    override fun showError(errorText: String?) {
        (binder.title as TextView).text = errorText
        (binder.title as TextView).isVisible = true
    }

    /**
     * Retry hides the whole card instead of showing a loading state.
     */
    override fun onRetry() {
        (binder.root as View).isVisible = false
    }
}

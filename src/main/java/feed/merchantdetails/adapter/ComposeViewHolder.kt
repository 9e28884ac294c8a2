/*
 * Holds a financing-offers view in a list row and forwards the loading flag straight to it; error
 * and retry do nothing.
 */
package feed.merchantdetails.adapter

import androidx.recyclerview.widget.RecyclerView
import app.merchant.FinancingOffersView

class ComposeViewHolder(val view: FinancingOffersView) : RecyclerView.ViewHolder(view), LoadingView {
    override fun setLoading(isLoading: Boolean) {
        view.setLoading(isLoading)
    }

    override fun showError(errorText: String?) {
    }

    override fun onRetry() {
    }
}

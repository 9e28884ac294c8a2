/*
 * Holds a merchant-offers Compose view in a list row, and its loading, error and retry calls are
 * all no-ops.
 */
package feed.merchantdetails.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.merchant.MerchantOffersView

class CompositionViewHolder(val view: MerchantOffersView) : RecyclerView.ViewHolder(view), LoadingView {
    init {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the row detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun showError(errorText: String?) {
    }

    override fun onRetry() {
    }
}

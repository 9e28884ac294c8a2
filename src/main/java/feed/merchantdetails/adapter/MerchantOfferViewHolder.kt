/*
 * Holds an offer view in a list row. The loading flag is forwarded, error text replaces the title
 * (null included), and retry hides the view without zeroing its height.
 */
package feed.merchantdetails.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.feed.merchantDetails.MDPOfferView

class MerchantOfferViewHolder(val view: MDPOfferView, val offerClickListener: MerchantDetailsAdapter) : RecyclerView.ViewHolder(view), LoadingView {
    override fun setLoading(isLoading: Boolean) {
        view.setLoading(isLoading)
    }

    override fun showError(errorText: String?) {
        view.setTitle(errorText)
    }

    override fun onRetry() {
        view.setVisibility(View.GONE)
    }
}

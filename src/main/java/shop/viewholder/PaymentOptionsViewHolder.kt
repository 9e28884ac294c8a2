/*
 * Holds a payment options view in a list; its error, retry and loading callbacks are empty, so
 * none of them changes the view.
 */
package shop.viewholder

import androidx.recyclerview.widget.RecyclerView
import feed.merchantdetails.adapter.LoadingView
import affirm.ui.modal.PaymentOptionsView

internal class PaymentOptionsViewHolder(val view: PaymentOptionsView) : RecyclerView.ViewHolder(view), LoadingView
{
  override fun showError(message: String?) {
  }

  override fun onRetry() {
  }

  override fun setLoading(isLoading: Boolean) {
  }
}

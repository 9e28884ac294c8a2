/*
 * Holds a compose body text view in a list; all three loading callbacks are empty, so loading,
 * retry and error leave the view as it is.
 */
package shop.viewholder

import androidx.recyclerview.widget.RecyclerView
import feed.merchantdetails.adapter.LoadingView
import affirm.ui.modal.BodyTextComposeView

internal class ModuleViewHolder(val view: BodyTextComposeView) : RecyclerView.ViewHolder(view),
  LoadingView {
  override fun onRetry() {
  }

  override fun showError(message: String?) {
  }

  override fun setLoading(isLoading: Boolean) {
  }
}

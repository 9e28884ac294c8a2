/*
 * Connects loading, retry and error callbacks to a body text row whose item view must be a
 * BodyTextView; a retry hides the row and sets its height to zero, and an error puts the message
 * in its title.
 */
package shop.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.carousel.BodyTextView
import feed.merchantdetails.adapter.LoadingView

internal class BodyTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LoadingView {
  override fun setLoading(isLoading: Boolean) {
    (itemView as BodyTextView).setLoading(isLoading)
  }

  override fun onRetry() {
    (itemView as BodyTextView).also { view ->
      view.visibility = View.GONE
      view.layoutParams.height = 0
    }
  }

  override fun showError(message: String?) {
    (itemView as BodyTextView).setTitle(message)
  }
}

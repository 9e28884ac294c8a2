/*
 * A one-shot layout listener that, after the first layout pass, sets the merchant list's bottom
 * padding to the compose view's measured height.
 */
package app.merchant

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.eldarix.feed.merchantDetails.MerchantDetailsPage

class ComposeLayoutListener (
  val composeView: ComposeView,
  val page: MerchantDetailsPage
)
  : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Removing itself first makes this run once, so later size changes of the compose view leave
    // the padding as it is.
    view.removeOnLayoutChangeListener(this)
    val composeViewHeight = composeView.measuredHeight
    // Keeps the list's last items clear of the compose overlay.
    val recyclerView = page.binding.merchantDetailRecyclerView
    recyclerView.setPadding(
      recyclerView.paddingLeft,
      recyclerView.paddingTop,
      recyclerView.paddingRight,
      composeViewHeight
    )
  }
}

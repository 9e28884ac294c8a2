package status.views

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.eldarix.status.ConfirmationPage
import com.eldarix.status.R
import views.ViewFinder

/** The views of the confirmation page (layout/confirmation_layout.xml). */
class ConfirmationPageViews(
  val root: ConfirmationPage,
  val message: TextView,
  val primaryBtn: Button,
  val secondaryBtn: Button,
  val title: TextView,
) {
  companion object {
    /** Looks the views up in the order body, primaryBtn, secondaryBtn, title; a missing one throws. */
    fun bind(root: ConfirmationPage): ConfirmationPageViews = ConfirmationPageViews(
      root,
      find(root, R.id.body),
      find(root, R.id.primaryBtn),
      find(root, R.id.secondaryBtn),
      find(root, R.id.title),
    )

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(root: ConfirmationPage, id: Int): T =
      ViewFinder.findChildViewById(id, root) as T?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
  }
}

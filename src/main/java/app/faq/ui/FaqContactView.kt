/*
 * Inflates the FAQ contact block into this vertical LinearLayout and wires its full-list link to a
 * FaqPageClickListener, which gets this view and so also its faqPage.
 */
package app.faq.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.mobile.faq.implementation.ContextualFAQPage

/**
 * This is just a view that shows the bottom contact info parts of FAQ view
 */
internal class FaqContactView(
  context: Context,
  @JvmField val faqPage: ContextualFAQPage,
) : LinearLayout(context) {

  init {
    LayoutInflater.from(context).inflate(R.layout.faq_contact_block, this)
    val faqCheckoutFullList = R.id.faqCheckoutFullList
    // Throws with the resource name if the layout has no faqCheckoutFullList child, so a broken
    // layout fails when the view is built, not later on click.
    val fullListView = androidx.viewbinding.ViewBindings.findChildViewById(this, faqCheckoutFullList) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(faqCheckoutFullList),
      )
    orientation = VERTICAL

    fullListView.setOnClickListener(
      FaqPageClickListener(
        this,
      ),
    )
  }
}

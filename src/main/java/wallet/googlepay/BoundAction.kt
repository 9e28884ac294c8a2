/*
 * Packs several unrelated deferred actions into one callable. kind selects the action, and target
 * is untyped; each branch casts target to the type it needs. The cast runs only when invoke is
 * called, so a target of the wrong type fails there with ClassCastException, not at construction.
 */
package wallet.googlepay

import android.app.Application
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.card.PaymentCardView
import app.tabs.R
import app.tabs.databinding.CardTabTooltipBinding
import app.telemetry.vcn.VirtualCardLatencyTraceName
import com.eldarix.tabs.implementation.IATabbedHomePage
import com.eldarix.virtualcard.implementation.VcnDisplayPage
import androidx.viewbinding.ViewBindings

/**
 * kind 0 starts a latency trace, kind 1 binds the card tab tooltip, and kind 3 runs an optional
 * callback. Any value outside 0 to 3 returns the target's Application.
 */
class BoundAction(val target: Any?, val kind: Int) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        (target as VcnDisplayPage).performanceTracker
            .trace(VirtualCardLatencyTraceName.instance)
        return Unit
      }
      1 -> {
        // Binds the card tab tooltip views, failing on the first missing one
        val view = target as IATabbedHomePage
        // id is reassigned before each lookup, so after a failed lookup it still names the missing
        // view.
        var id = R.id.card_tab_tooltip_body
        val body: TextView? = ViewBindings.findChildViewById(view, id)
        if (body != null) {
          id = R.id.card_tab_tooltip_close_button
          val closeButton: ImageView? = ViewBindings.findChildViewById(view, id)
          if (closeButton != null) {
            id = R.id.card_tab_tooltip_pointer
            val pointer: ImageView? = ViewBindings.findChildViewById(view, id)
            if (pointer != null) {
              id = R.id.card_tab_tooltip_text
              val text: LinearLayout? = ViewBindings.findChildViewById(view, id)
              if (text != null) {
                id = R.id.card_tab_tooltip_title
                val title: TextView? = ViewBindings.findChildViewById(view, id)
                if (title != null) {
                  return CardTabTooltipBinding.bind(view)
                }
              }
            }
          }
        }
        // Reached on the first null lookup. For example, a missing close button puts
        // card_tab_tooltip_close_button's resource name in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
      2 -> {
        target as PaymentCardView
        return Unit
      }
      3 -> {
        (target as (() -> Unit)?)?.invoke()
        return Unit
      }
      else -> return (target as Context).applicationContext as Application
    }
  }
}

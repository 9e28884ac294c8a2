package views

import android.widget.TextView
import app.capture.ContextUtils.resolveColor
import com.eldarix.central.R

/** Shows the text view in the error state: its text in the theme's critical content colour. */
fun markError(view: TextView) {
  view.setTextColor(resolveColor(R.attr.color_content_critical, view.context))
}

package app.identity.ui

import android.view.View
import android.widget.Spinner

/**
 * Opens the spinner's drop-down when the field beside it is tapped, so a suffix is picked from
 * the list rather than typed.
 */
class SpinnerOpener(private val spinner: Spinner) : View.OnClickListener {
  override fun onClick(view: View?) {
    spinner.performClick()
  }
}

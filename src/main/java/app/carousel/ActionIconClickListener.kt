package app.carousel

import android.view.View

/** The snackbar's action icon: a tap dismisses the bar. */
class ActionIconClickListener(private val snackbar: MessageDialog) : View.OnClickListener {
  override fun onClick(v: View) {
    snackbar.dismiss()
  }
}

package pages

import android.view.ViewGroup

/** A page that hands out the view group its snack bars show in. */
interface SnackBarPage {
  val snackBarParent: ViewGroup
}

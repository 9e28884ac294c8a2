package pages

import android.view.ViewGroup

/** A page that hands out the view group its dialogs and overlays attach to. */
interface ViewGroupPage {
  val viewGroup: ViewGroup
}

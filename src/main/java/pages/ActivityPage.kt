package pages

import android.app.Activity

/** A page that hands out the activity it is shown in, for the steps that must start from one. */
interface ActivityPage {
  val activity: Activity
}

package flow

import navigation3.Dismissible

/** A view that gets the back press first; true when it handled it. */
interface BackstackAware : Dismissible {
  override fun onBackPressed(): Boolean
}

package app.screen.actions

import app.ui.FlowHost.FlowHostUtil
import flow.ChildPageHost

/**
 * Holds the confirmation page while it is attached to a window; both close and done dismiss the
 * page's flow.
 */
class PaintedDoorConfirmationPresenter {
  private var page: ChildPageHost? = null

  fun onAttached(page: ChildPageHost) {
    this.page = page
  }

  fun onDetached() {
    page = null
  }

  fun onCloseClicked() {
    page?.let { FlowHostUtil.dismiss(it) }
  }

  fun onDoneClicked() {
    page?.let { FlowHostUtil.dismiss(it) }
  }
}

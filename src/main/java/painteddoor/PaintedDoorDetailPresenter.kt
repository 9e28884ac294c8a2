package painteddoor

import app.ui.FlowHost.FlowHostUtil
import flow.ChildPageHost

/**
 * Holds the detail page while it is attached to a window; closing dismisses the page's flow.
 */
class PaintedDoorDetailPresenter {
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

  /**
   * The offer has no destination behind it yet: the click only requires an attached page.
   */
  fun onJoinClicked() {
    checkNotNull(page)
  }
}

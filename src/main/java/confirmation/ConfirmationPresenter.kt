package confirmation

import com.eldarix.status.ConfirmationPage

/**
 * Presenter of the confirmation page: the page attaches itself as [page] when it is shown and
 * detaches through [controller] when it leaves the window, so the presenter keeps no page alive.
 */
class ConfirmationPresenter {

  var page: ConfirmationPage? = null

  val controller = Controller()

  inner class Controller {
    /** Drops the attached page. */
    fun detach() {
      page = null
    }
  }
}

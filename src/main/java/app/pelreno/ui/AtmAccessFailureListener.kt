/*
 * Reacts to a failed task by sending LocationNotAvailable to the container's UI events.
 */
package app.pelreno.ui

import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter
import com.google.android.gms.tasks.OnFailureListener

class AtmAccessFailureListener(
  private val container: AtmAccessPageContainer,
) : OnFailureListener {
  /**
   * The exception itself is ignored.
   */
  override fun onFailure(it: Exception) {
    container.uiEvents.send(AtmLocatorPresenter.AtmMapEvent.LocationNotAvailable)
  }
}

/*
 * Applies the state carried by a HomeAlveVioAction: it becomes the repository's current state and
 * is removed from both the in-memory pending set and the stored records.
 */
package app.home.deeplink

import com.eldarix.superapp.implementation.deeplink.HomeAlveVioAction
import java.util.concurrent.Callable
import app.data.providers.DeepLinkAction

class ClearAlveVioCallable(private val handler: HomeAlveVioHandler, private val action: DeepLinkAction) : Callable<Unit> {
  override fun call() {
    val alveVioRepository = handler.alveVioRepository
    // Throws ClassCastException unless the action is a HomeAlveVioAction.
    val state = (action as HomeAlveVioAction).desiredUserState
    alveVioRepository.currentState = state
    // The same state is removed from both the pending set and the dao, so the two do not drift
    // apart.
    alveVioRepository.pendingStates.remove(state)
    alveVioRepository.dao.deleteByState(state)
  }
}

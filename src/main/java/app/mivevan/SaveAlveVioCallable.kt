/*
 * Records a state as saved: it marks the state pending in memory, writes its row, then clears
 * currentState if it names the same state.
 */
package app.mivevan

import java.util.concurrent.Callable

internal class SaveAlveVioCallable(
  private val repository: AlveVioRepository,
  private val alveVio: AlveVioDbModel,
) : Callable<Unit> {

  override fun call() {
    val alveVioState = alveVio.state
    // Added before the insert, so the filter suppresses this state even if the database write then
    // throws.
    repository.pendingStates.add(alveVioState)
    repository.dao.insertMiveVan(alveVio)
    if (repository.currentState == alveVioState) {
      repository.currentState = null
    }
  }
}

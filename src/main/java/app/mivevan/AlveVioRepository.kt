/*
 * Holds the DAO plus in-memory state shared by the filter, fetcher and saver.
 */
package app.mivevan

class AlveVioRepository(
  val dao: AlveVioDao,
) {
  val pendingStates: MutableSet<String> = mutableSetOf()
  var currentState: String? = null
}

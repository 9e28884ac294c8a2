/*
 * Removes one recent search entry by its position in history.
 */
package chat.feed2

private class RemoveQueryReference(private val receiver: SearchViewModel) :
  (Int) -> Unit {
  override fun invoke(index: Int) {
    with(receiver) {
      recentSearchHistory.state.value = recentSearchHistory.state.value.toMutableList().run {
        // An out-of-range index makes the inline run return from invoke, so the state is never
        // reassigned.
        removeAt(index.takeIf { it in indices } ?: return)
        toList()
      }
    }
  }
}

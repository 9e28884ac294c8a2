package app.search.ui

import kotlinx.coroutines.CoroutineScope
import p0.P2_2

internal class LoadFiltersCoroutine(
  private val state: P2_2
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.f()
  }
}

/*
 * Holds a SheetState and, when invoked from a coroutine, suspends on that sheet state's f() call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.search.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

internal class LoadFiltersCoroutine(
  private val state: SheetState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    state.f()
  }
}

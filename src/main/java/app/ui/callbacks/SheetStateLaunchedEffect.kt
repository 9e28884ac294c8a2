/*
 * A suspending effect body that opens the given Material 3 sheet when it runs. The coroutine scope
 * it receives is not used.
 */
package app.ui.callbacks

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateLaunchedEffect(
  private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    sheetState.show()
  }
}

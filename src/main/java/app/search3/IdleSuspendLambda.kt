package app.search3

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * A new instance on each composition does not relaunch the effect; only its key does.
 */
internal class IdleSuspendLambda(private val holder: FocusRequester) : suspend (CoroutineScope) -> Unit {
  // Launched by SearchBar with a constant key; it does no work.
  override suspend fun invoke(scope: CoroutineScope) {
  }
}

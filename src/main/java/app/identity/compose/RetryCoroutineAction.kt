package app.identity.compose

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that moves focus to the given requester.
 */
internal class RetryCoroutineAction(
  private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is unused. The requester must already be attached through a focusRequester modifier,
   * or requestFocus throws.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    focusRequester.requestFocus()
  }
}

/*
 * Suspend effect that asks the email field's FocusRequester for focus when launched, ignoring the
 * scope it receives.
 */
package app.identity.compose

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class EmailFieldEffect(
  private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    focusRequester.requestFocus()
  }
}

/*
 * Keyboard action handler that ignores its scope and asks the focus manager to clear focus without
 * forcing it.
 */
package app.dorveno

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

class DismissDialogAction(private val controller: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        controller.clearFocus(false)
    }
}

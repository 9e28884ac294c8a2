package app.dorveno

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

class OpenSheetAction(private val controller: FocusManager) : Function1<KeyboardActionScope, Unit> {
    /**
     * Ignores the scope; every call moves focus down (direction 6).
     */
    override fun invoke(scope: KeyboardActionScope) {
        controller.moveFocus(FocusDirection.Down)
    }
}

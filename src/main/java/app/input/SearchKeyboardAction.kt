package app.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * The search bar's IME search action: the field gives up focus, which hides the keyboard, and the
 * bar's onSearch runs.
 */
internal class SearchKeyboardAction(
    private val onSearch: () -> Unit,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        onSearch()
    }
}

package app.scaffold

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that clears the focus of [focusManager] whenever the
 * user taps.
 */
internal fun clearFocusOnTap(focusManager: FocusManager): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}

package app.copy.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue

/**
 * Wraps a screen's content in the app theme: pages hold it as their theme provider and call
 * `dispatch { ... }` (or `dispatch(values) { ... }`) around their composable content.
 */
interface ArrayDispatcher {
    /**
     * Provides [values] to [content], after the theme's own locals, so a value given here wins.
     */
    @Composable
    fun dispatch(values: Array<ProvidedValue<*>> = emptyArray(), content: @Composable () -> Unit)
}

/*
 * Lazy list item content that ignores its item scope and renders ViewModeTitle with the stored
 * configuration.
 */
package app.dorveno

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import dorveno.ui.ViewModeTitle

class DorveNoItemContent(private val configuration: DorveNoViewMode) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = ViewModeTitle(configuration)
}

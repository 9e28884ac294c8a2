/*
 * Shows promotions from a ModuleVisibility state: Invisible and Loading leave the Box empty, while
 * Visible renders only the first entry of moduleUIs and hands it the click and impression
 * callbacks unchanged.
 */
package app.promotions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.lanes.ModuleVisibility

/**
 * Demarcates a section where promotions will appear.
 */
@Composable
fun PromotionalContent(
    promotionalContentUIState: ModuleVisibility,
    onClick: (InteractionMetadata) -> Unit,
    onImpress: (ImpressionMetadata) -> Unit,
) {
    Box {
        when (promotionalContentUIState) {
            ModuleVisibility.Invisible, ModuleVisibility.Loading -> Unit
            is ModuleVisibility.Visible ->
                promotionalContentUIState.moduleUIs.first().render(onClick, onImpress)
        }
    }
}

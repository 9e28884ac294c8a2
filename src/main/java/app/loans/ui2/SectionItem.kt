/*
 * Places promotional content in a lazy list item, passing the interaction and impression callbacks
 * straight to PromotionalContent; the item scope itself is not used.
 */
package app.loans.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.lanes.ModuleVisibility
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import app.promotions.ui.PromotionalContent

@Composable
fun LazyItemScope.SectionItem(
  content: ModuleVisibility,
  onAction: (InteractionMetadata) -> Unit,
  onResult: (ImpressionMetadata) -> Unit,
) {
  PromotionalContent(content, onAction, onResult)
}

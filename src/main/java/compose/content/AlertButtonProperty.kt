package compose.content

import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize

/**
 * Container to consolidate button properties for [AlertDialog]
 *
 */
data class AlertButtonProperty(
  val label: String,
  val size: ButtonSize,
  val emphasis: ButtonEmphasis,
  val onClick: () -> Unit
)

package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A Compose dialog with the given window properties, or the default ones when none are given.
 */
@Composable
fun BaseDialog(
  onDismissRequest: () -> Unit,
  properties: DialogProperties?,
  content: @Composable () -> Unit,
) {
  Dialog(onDismissRequest = onDismissRequest, properties = properties ?: DialogProperties(), content = content)
}

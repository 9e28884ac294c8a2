/*
 * Shows branded two-button alert dialogs. The resource-id variant resolves its strings and then
 * calls the string variant, which builds the Material 3 dialog.
 */
package app.scaffold

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import icons.BrandingHost

@Composable
public fun showConfirmDialog(
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes dismissRes: Int,
    @StringRes confirmRes: Int,
    properties: DialogProperties = DialogProperties(),
) {
    // All four strings are resolved during composition, so the dialog follows locale or
    // configuration changes.
    showTextDialog(
        title = stringResource(titleRes),
        text = stringResource(textRes),
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        dismissText = stringResource(dismissRes),
        confirmText = stringResource(confirmRes),
        properties = properties,
    )
}

@Composable
public fun showTextDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dismissText: String?,
    confirmText: String?,
    properties: DialogProperties,
) {
    // The accent colour of the current branding palette becomes the dialog background.
    val colors = BrandingHost.getBranding().palette

    // onDismiss handles both outside or back dismissal and the dismiss button. A null label
    // becomes an empty string, so both buttons are always composed.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PermissionDialogContent(confirmText.orEmpty(), onConfirm)
        },
        dismissButton = {
            PermissionDialogContent(dismissText.orEmpty(), onDismiss)
        },
        title = {
            DialogWindowContent(title)
        },
        text = {
            SecondaryLabel(text)
        },
        containerColor = colors.accent,
        properties = properties,
    )
}

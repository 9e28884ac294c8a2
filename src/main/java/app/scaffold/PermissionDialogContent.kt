package app.scaffold

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import icons.BrandingHost

/**
 * Text button showing [text] in the branding's button text color, labelled
 * with [SecondaryButtonLabel].
 */
@Composable
internal fun PermissionDialogContent(text: String, onConfirm: () -> Unit) {
    // The color is read from the current branding on each composition. This confirm button uses
    // SecondaryButtonLabel.
    TextButton(
        onClick = onConfirm,
        colors = ButtonDefaults.textButtonColors(contentColor = BrandingHost.getBranding().colors.buttonText),
    ) {
        SecondaryButtonLabel(text)
    }
}

/**
 * Text button showing [text] in the branding's button text color, labelled
 * with [TextButtonLabel].
 */
@Composable
internal fun DialogTextButton(text: String, onClick: () -> Unit) {
    // Same colors as PermissionDialogContent, but labelled with TextButtonLabel.
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = BrandingHost.getBranding().colors.buttonText),
    ) {
        TextButtonLabel(text)
    }
}

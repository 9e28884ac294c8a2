/*
 * Shows dialog body text in the branding's primary text color and lightens the backdrop of the
 * hosting dialog window.
 */
package app.scaffold

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import icons.BrandingHost

/**
 * Shows [text] inside a dialog and sets the dialog window's dim amount to 0.2.
 */
@Composable
internal fun DialogWindowContent(text: String) {
    val view = LocalView.current
    // Inside a Compose Dialog the view's parent implements DialogWindowProvider. Anywhere else the
    // safe cast gives null and the dim step is skipped.
    val window = (view.parent as? DialogWindowProvider)?.window

    window?.setDimAmount(0.2f)

    val palette = BrandingHost.getBranding().colors
    Text(
        text = text,
        style = MaterialTheme.typography.titleLarge,
        color = palette.primaryText,
    )
}

/*
 * Renders a one-line caption at titleLarge size in the branding's caption color, cutting long text
 * with an ellipsis.
 */
package app.scaffold

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import icons.BrandingHost

@Composable
internal fun CaptionLabel(text: String) {
    val palette = BrandingHost.getBranding().colors
    // maxLines = 1 with Ellipsis ends overflowing text in "…".
    Text(
        text = text,
        style = MaterialTheme.typography.titleLarge,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = palette.captionText,
    )
}

/*
 * Renders secondary text at titleMedium size in the branding's secondary text color, with no line
 * limit or truncation.
 */
package app.scaffold

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import icons.BrandingHost

@Composable
internal fun SecondaryLabel(text: String) {
    val palette = BrandingHost.getBranding().colors
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        color = palette.secondaryText,
    )
}

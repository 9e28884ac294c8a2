/*
 * Shows an article link as an incoming preview bubble with no image by passing its values to the
 * shared image preview.
 */
package app.carousel2

import androidx.compose.runtime.Composable
import java.net.URL

@Composable
internal fun showArticlePreview(
    isHighlighted: Boolean,
    title: String,
    url: URL?,
) {
    showImagePreview(
        isOutgoing = false,
        isHighlighted = isHighlighted,
        title = title,
        url = url
    )
}

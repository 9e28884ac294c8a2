package app.search.canada

import androidx.compose.runtime.Composable
import com.eldarix.shopping.network.api.ca.generated.Fallback
import ui.copy.AffirmCopyText

/**
 * A composable representing a [Fallback] object in a [Row].
 */
@Composable
fun FallbackContentRow(
    fallback: Fallback,
) {
    // Only the fallback content is given and the other parameters keep their defaults.
    AffirmCopyText(fallback.content)
}

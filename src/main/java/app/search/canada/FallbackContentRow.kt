package app.search.canada

import androidx.compose.runtime.Composer
import app.compose.scope.BoxedContentScope
import com.eldarix.shopping.network.api.ca.generated.Fallback
import ui.copy.AffirmCopyText

/**
 * A composable callback representing a [Fallback] object in a [Row].
 */
class FallbackContentRow(
    private val fallback: Fallback,
) : Function3<BoxedContentScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxedContentScope, composer: Composer, changed: Int) {
        if ((changed and 17) != 16 || !composer.skipping) {
            // Only the fallback content is given and the other parameters keep their defaults. The
            // scope is unused.
            AffirmCopyText(
                fallback.content,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                0,
                0,
                composer,
                0,
                0,
                2046,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

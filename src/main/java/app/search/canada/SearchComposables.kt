package app.search.canada

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.compose.components.Icon2
import app.compose.components.Text
import app.compose.scope.BoxedContentScope
import app.resources4.ResourceIds
import com.eldarix.search.implementation.universalsearch.ca.ShowSearchBar
import androidx.compose.ui.res.painterResource

/**
 * These lambdas are built once and shared by every composition, so they keep no per-call state.
 */
object SearchComposables {
    /**
     * Placeholder row content. The index is ignored, so every loading slot draws the same search
     * bar.
     */
    val itemsContent = ComposableLambdaImpl(
        -2087947639,
        false,
        object : Function4<LazyItemScope, Int, Composer, Int, Unit> {
            override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
                // The body is skipped only when the changed flags report unchanged inputs and the
                // composer allows skipping. Otherwise the search bar is drawn.
                if ((changed and 129) != 128 || !composer.skipping) {
                    ShowSearchBar(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        },
    )
    val closeIconRow = ComposableLambdaImpl(
        -145478021,
        false,
        object : Function3<BoxedContentScope, Composer, Int, Unit> {
            override fun invoke(scope: BoxedContentScope, composer: Composer, changed: Int) {
                if ((changed and 17) != 16 || !composer.skipping) {
                    // The content description is null, so accessibility services announce no label
                    // for the close icon.
                    Icon2(
                        painterResource(composer, ResourceIds.icon_close),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        },
    )
    val loadingRow = ComposableLambdaImpl(
        1253475581,
        false,
        object : Function3<BoxedContentScope, Composer, Int, Unit> {
            override fun invoke(scope: BoxedContentScope, composer: Composer, changed: Int) {
                if ((changed and 17) != 16 || !composer.skipping) {
                    // A fixed literal rather than a resource, so the label is not translated.
                    Text(
                        "Loading",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        },
    )
}

package app.melrora.display

import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage
import e1.G_2
import Z.N_2

/**
 * Suspending pointer-input block that hands the story page's gestures to [StoryScrollListener].
 */
class StoryPageCollector(
    val page: MelroRaDisplayPage
) : suspend (G_2) -> Unit {
    /**
     * A new StoryScrollListener is built on each invocation, always bound to the same page.
     */
    override suspend fun invoke(scope: G_2) {
        N_2.e(scope, StoryScrollListener(page))
    }
}

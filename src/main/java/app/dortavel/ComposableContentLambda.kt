package app.dortavel

import androidx.compose.runtime.Composer

class ComposableContentLambda(
    val content: androidx.compose.runtime.internal.ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Example: changed 3 gives 3 and 0xb = 3, not 2, so the content runs here with 0.
            content.invoke(composer, 0)
        }
    }
}

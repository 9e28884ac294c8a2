/*
 * Adapts UrlContent.render to a composable function of a Composer and change flags, passing along
 * the stored url, modifier and flags.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ImageContentLambda(
    val url: String,
    val modifier: Modifier.Companion,
    val it: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        it: Int
    ) {
        // Uses the stored flags with the lowest bit set and ignores the flags passed to invoke.
        UrlContent.render(url, modifier, composer, updateChangedFlags(this.it or 1))
    }
}

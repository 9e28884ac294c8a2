/*
 * Lets a caller wrap how each chat item is drawn. The default renderer adds no wrapping and only
 * draws the given content.
 */
package app.drawable2

import androidx.compose.runtime.Composable

interface ViewComponents {

    @Composable
    fun render(entry: ChatEvents, content: @Composable () -> Unit)

    object EntryRendererDefaults {

        val defaultRenderer: ViewComponents = object : ViewComponents {
            @Composable
            override fun render(entry: ChatEvents, content: @Composable () -> Unit) {
                // Invokes the content unchanged, so the entry itself is ignored.
                content()
            }
        }
    }
}

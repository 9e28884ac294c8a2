/*
 * Holds the six arguments of resourceTitledScreen and forwards them to it, in declaration order,
 * when invoked from composable code. This lets the call be stored and passed around as one object.
 */
package app.scaffold

import androidx.compose.runtime.Composable

class ButtonCallLambda(
    private val title: String,
    private val onCreate: () -> Unit,
    private val backHandler: androidx.compose.ui.graphics.painter.Painter,
    private val modifier: @Composable () -> Unit,
    private val bookmarked: Long,
    private val onBookmarkChanged: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        resourceTitledScreen(
                title, onCreate, backHandler, modifier, bookmarked, onBookmarkChanged)
    }
}

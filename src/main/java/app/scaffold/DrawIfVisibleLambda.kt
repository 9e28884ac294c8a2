/*
 * Draw callback that draws the wrapped content only while the shared flag is true; otherwise that
 * pass draws nothing.
 */
package app.scaffold

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DrawIfVisibleLambda(
    private val visible: MutableState<Boolean>,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(receiver: ContentDrawScope) {
        if (visible.value) receiver.drawContent()
    }
}

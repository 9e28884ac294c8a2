/*
 * Holds a label, size and style and emits NameInitialsAvatar with those three values when invoked
 * in composition.
 */
package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

private class AvatarTextContentLambda(
    private val label: String,
    private val size: Float,
    private val layoutResult: TextStyle,
) {
    @Composable
    operator fun invoke() = NameInitialsAvatar(label, size, layoutResult)
}

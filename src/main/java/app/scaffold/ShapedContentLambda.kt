/*
 * Holds a stroke width and a composable lambda and emits AvatarContainer with both when invoked in
 * composition.
 */
package app.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

private class ShapedContentLambda(
    private val strokeWidth: Float,
    private val shape: ComposableLambda,
) {
    @Composable
    operator fun invoke() = AvatarContainer(strokeWidth, shape)
}

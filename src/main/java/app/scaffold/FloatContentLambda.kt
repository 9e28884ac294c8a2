/*
 * Keeps a size and emits BotIconAvatar with it when invoked.
 */
package app.scaffold

import androidx.compose.runtime.Composable

private class FloatContentLambda(
    private val size: Float,
) {
    @Composable
    operator fun invoke() = BotIconAvatar(size)
}

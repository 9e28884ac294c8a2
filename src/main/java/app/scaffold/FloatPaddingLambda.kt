/*
 * Keeps a spacing value and passes it to UserIconAvatar when invoked.
 */
package app.scaffold

import androidx.compose.runtime.Composable

private class FloatPaddingLambda(
    private val spacing: Float,
) {
    @Composable
    operator fun invoke() = UserIconAvatar(spacing)
}

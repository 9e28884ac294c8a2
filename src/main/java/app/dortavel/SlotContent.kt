/*
 * Composable lambda object that wraps another composable and invokes it.
 */
package app.dortavel

import androidx.compose.runtime.Composable

class SlotContent(
    val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}

/*
 * Composable function object that renders a fixed string as plain Text.
 */
package app.textinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextLabel(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text)
    }
}

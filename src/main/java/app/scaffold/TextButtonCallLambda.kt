/*
 * Captures all ten arguments of Buttons.TextButton, so a button call can be stored and invoked
 * later from composable code.
 */
package app.scaffold

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class TextButtonCallLambda(
    private val title: Modifier,
    private val iconPainter: String,
    private val onCallChanged: (@Composable () -> Unit)?,
    private val index: (@Composable () -> Unit)?,
    private val onClick: () -> Unit,
    private val viewModel: Boolean,
    private val iconDeleteId: TextAlign,
    private val onNavigationClick: TextStyle,
    private val adOffered: ButtonColors,
    private val backgroundId: Color
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the fields must stay in TextButton's parameter
        // order. Mapped in order: title is the modifier, iconPainter the text, onCallChanged and
        // index the leading and trailing icons, viewModel enabled, iconDeleteId the alignment,
        // onNavigationClick the style, adOffered the colours and backgroundId the pressed colour.
        Buttons.TextButton(
            title,
            iconPainter,
            onCallChanged,
            index,
            onClick,
            viewModel,
            iconDeleteId,
            onNavigationClick,
            adOffered,
            backgroundId,
        )
    }
}

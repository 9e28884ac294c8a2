/*
 * Lays out a text button's interior as one full-width padded row, vertically centred: an optional
 * leading icon, then the text, then an optional trailing icon. It is invoked inside the Material
 * button's RowScope and places its own Row there.
 */
package app.scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens

class TextButtonContentLambda(
    private val leadingIcon: (@Composable () -> Unit)?,
    private val text: String,
    private val weight: TextAlign,
    private val style: TextStyle,
    private val trailingIcon: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke(scope: RowScope) {
    Row(
        Modifier.fillMaxWidth(1.0f).padding(Dimens.Padding.button),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon emits nothing, leaving the text to occupy that space.
        leadingIcon?.invoke()
        // weight(1f, true) gives the text all the width left after the icons, which keeps the
        // trailing icon at the far end. The weight field only sets the text alignment within that
        // width.
        Text(
            text = text,
            Modifier.weight(1.0f, true),
            textAlign = weight,
            style = style
        )
        trailingIcon?.invoke()
    }
    }
}

/*
 * Wraps the Material3 Button as a filled action button. The caller supplies the colors, shape,
 * border and label padding. Shape and padding default to values from app.theme.Dimens.
 */
package app.scaffold

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens

/**
 * Filled button showing [text] in the given colors. The [padding] is applied
 * around the label inside the button, and the button has no elevation.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    shape: RoundedCornerShape = RoundedCornerShape(Dimens.Radius.button),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(Dimens.Padding.button),
) {
    // Only the container and content colors are overridden. The disabled colors keep the
    // ButtonDefaults.buttonColors defaults, so enabled = false still changes the look even with
    // custom colors.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        elevation = null,
        border = border,
    ) {
        // This padding wraps the Text inside the Button's own default content padding, so the two
        // add together rather than one replacing the other.
        Text(text = text, modifier = Modifier.padding(padding))
    }
}

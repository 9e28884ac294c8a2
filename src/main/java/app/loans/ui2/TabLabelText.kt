/*
 * Draws a small caption in the supplementary text color, used for the notice above the payment
 * tabs.
 */
@file:JvmName("TabLabelText")

package app.loans.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColors
import theme.LocalTypography

@Composable
fun showLabel(
    label: String,
    modifier: Modifier,
) {
    val style = LocalTypography.current.caption
    Text(
        text = label,
        modifier = modifier,
        color = LocalColors.current.text.supplementary,
        style = style,
    )
}

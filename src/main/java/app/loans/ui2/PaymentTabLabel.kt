/*
 * Draws one pager tab title and highlights it when it is the selected page. Spacing and type style
 * come from the theme locals.
 */
package app.loans.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

@Composable
fun showRow(state: PagerState, index: Int, text: String) {
    val style = LocalTypography.current.subheadMedium
    // Reading currentPage makes the label update when the pager settles on another page; for
    // example, with three tabs on page 1, only index 1 uses the default color.
    val color = if (state.currentPage == index) {
        LocalColors.current.text.default
    } else {
        LocalColors.current.text.supplementary
    }
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = LocalDimensions.current.tabHorizontalPadding,
            vertical = LocalDimensions.current.verticalSpacing,
        ),
        color = color,
        style = style,
    )
}

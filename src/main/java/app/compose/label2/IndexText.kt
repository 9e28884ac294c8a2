/*
 * Draws an index string centred in a circular outline. The border width, circle size and colours
 * all come from the theme's composition locals, so the badge follows whatever theme is in scope.
 */
@file:JvmName("IndexText")

package app.compose.label2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors

@Composable
fun IndexText(index: String) {
    // The ring and the label both use colorTextDefault, so they always match. The circle keeps the
    // fixed indexSize however long the index string is.
    LocalCustomDimensions.current.let { dimensions ->
        ThemeColors.LocalColors.current.textColors.let { colors ->
            Box(
                modifier = Modifier.border(
                    width = dimensions.borderWidth,
                    color = colors.colorTextDefault,
                    shape = CircleShape
                ).size(dimensions.indexSize),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = index,
                    color = colors.colorTextDefault,
                    style = LocalTypography.current.caption
                )
            }
        }
    }
}

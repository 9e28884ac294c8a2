/*
 * Renders an AffirmCopy value inside a Box that takes the caller's modifier. The text sits in a
 * vertically centered Row, padded by the theme's horizontal spacing at start and end and its
 * vertical spacing at top and bottom. It uses the theme's bodyRegular style. Its color defaults to
 * the theme's contentNeutral color.
 */
package app.compose

import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions
import affirm.theme.DeprecatedTypography as ThemeTypography
import ui.copy.AffirmCopyText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@Composable
@JvmName("CopyText")
fun CopyText(
    value: AffirmCopy,
    modifier: Modifier,
    color: Color = ThemeColors.LocalColors.current.contentNeutral,
) {
    Box(
        modifier = modifier,
    ) {
        // The Row is clickable with an empty onClick, so it takes taps and shows the click
        // indication but does nothing on them.
        Row(
            modifier = Modifier.clickable(onClick = {}),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AffirmCopyText(
                copy = value,
                modifier = Modifier.padding(
                    start = ThemeDimensions.LocalDimensions.current.horizontalSpacing,
                    top = ThemeDimensions.LocalDimensions.current.verticalSpacing,
                    end = ThemeDimensions.LocalDimensions.current.horizontalSpacing,
                    bottom = ThemeDimensions.LocalDimensions.current.verticalSpacing,
                ),
                style = ThemeTypography.LocalTypography.current.bodyRegular,
                color = color,
            )
        }
    }
}

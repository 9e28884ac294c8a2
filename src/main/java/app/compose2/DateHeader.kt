/*
 * Draws a compact calendar-style badge: a bordered, centered column with a month label above a day
 * label. Spacing, border width, corner radius, colors and type styles are all read from theme
 * composition locals at composition time.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions

object DateHeader {
    @Composable
    fun show(
        month: String,
        day: String,
        modifier: Modifier = Modifier,
    ) {
        // Outline around the header, sized and colored from the theme
        val border = BorderStroke(
            ThemeDimensions.LocalDimensions.current.borderWidth,
            ThemeColors.LocalColors.current.borderColors.colorBorderOnpagePrimary,
        )
        // Padding comes before the border, so the outline is drawn inside the spacing rather than
        // around it. Swapping the two would move the border to the outer edge.
        Column(
            modifier = modifier.padding(ThemeDimensions.LocalDimensions.current.spacingDefault).border(
                border.width,
                border.brush,
                RoundedCornerShape(ThemeDimensions.LocalDimensions.current.cornerRadius),
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // Only the month gets an explicit secondary color; the day takes whatever color its
            // style carries.
            Text(
                text = month,
                color = ThemeColors.LocalColors.current.textColors.secondary,
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.calendarMonth,
            )
            Text(
                text = day,
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.calendarDate,
            )
        }
    }
}

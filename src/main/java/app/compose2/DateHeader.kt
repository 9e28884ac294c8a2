package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c0.Arrangement
import p0.Text
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions

/**
 * Shows the month above the day in a bordered box whose spacing, border width, colors and corner
 * radius come from the theme.
 */
object DateHeader {
    @Composable
    fun show(
        month: String,
        day: String,
        modifier: Modifier = Modifier,
    ) {
        // Outline around the header, sized and colored from the theme
        val border = X.u_2.a(
            ThemeDimensions.LocalDimensions.current.borderWidth,
            ThemeColors.LocalColors.current.strokeColors.standard,
        )
        // The caller's modifier is combined with theme spacing, both border values and the theme
        // corner radius.
        Column(
            modifier = X.l_2.b(
                h_2.o(modifier, ThemeDimensions.LocalDimensions.current.spacing),
                border.a,
                border.b,
                j0.h_2.b(ThemeDimensions.LocalDimensions.current.cornerRadius),
            ),
            verticalArrangement = Arrangement.e,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // Only the month line sets the secondary text color; the day line sets no color.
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

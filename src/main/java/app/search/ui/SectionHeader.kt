/*
 * Draws a section heading as a column with an optional subtitle above a semibold title of at most
 * three lines, ellipsized beyond that. The caller's modifier is applied to each Text rather than
 * to the Column. The Column always gets its own large bottom margin, so any padding in the
 * modifier is added line by line.
 */
@file:JvmName("SectionHeader")

package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors

@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    label: String,
    subtitle: String?
) {
    val dimensions = LocalCustomDimensions.current
    Column(
        modifier = Modifier
            .padding(bottom = dimensions.screenVerticalLargeMargin),
    ) {
        // A null subtitle leaves that line out entirely, so no gap appears above the label.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = modifier.padding(bottom = dimensions.screenVerticalSmallMargin),
                color = ThemeColors.LocalColors.current.gray90,
                style = LocalTypography.current.subheadRegular
            )
        }
        Text(
            text = label,
            modifier = modifier.padding(end = dimensions.screenVerticalMargin),
            color = ThemeColors.LocalColors.current.gray90,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalTypography.current.title3SemiBold
        )
    }
}

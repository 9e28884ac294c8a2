/*
 * Stacks an amount above a title, both centred horizontally. The amount uses the primary text
 * colour and the hero number style, and the title uses the secondary colour and the regular body
 * style, all read from the current theme locals.
 */
@file:JvmName("AmountTitleSectionKt")

package app.loans.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LocalColors as LocalThemeColors
import affirm.theme.TextStyleDefaults

@Composable
fun AmountTitle(amount: String, title: String, modifier: Modifier) {
    // The caller's modifier goes on the column, so the caller controls its size and placement.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val amountTypography = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
        Text(
            text = amount,
            color = LocalThemeColors.current.textColors.primary,
            style = amountTypography.displayHeroNumber,
        )
        val titleTypography = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
        Text(
            text = title,
            color = LocalThemeColors.current.textColors.secondary,
            style = titleTypography.bodyRegular,
        )
    }
}

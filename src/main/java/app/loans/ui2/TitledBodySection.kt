/*
 * Provides a composable that stacks a title over body text, with both styles taken from the
 * typography local imported as LocalDeprecatedTypography.
 */
@file:JvmName("TitledBodySection")

package app.loans.ui2

import affirm.theme.LocalCustomDimensions
import theme.LocalTypography as LocalDeprecatedTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * TitledBody displays a title and body text in a column
 */
@Composable
fun TitledBody(title: String, body: String, modifier: Modifier) {
    // Both title3SemiBold and bodyRegular come from this local; the margin used below comes from
    // LocalCustomDimensions.
    val typography = LocalDeprecatedTypography.current

    val dimensions = LocalCustomDimensions.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = typography.title3SemiBold
        )
        // Only the body gets top padding. The caller's modifier applies to the whole column, while
        // the gap between title and body stays fixed at screenVerticalXSmallMargin.
        Text(
            text = body,
            modifier = Modifier.padding(top = dimensions.screenVerticalXSmallMargin),
            style = typography.bodyRegular
        )
    }
}

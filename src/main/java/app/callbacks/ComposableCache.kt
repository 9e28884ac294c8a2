/*
 * Holds one shared composable lambda, run in a BoxScope, that shows the virtual card fraud warning
 * text in the theme's primary text color and subhead style.
 */
package app.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import theme.LocalTextStyles
import theme.LocalColors as LocalThemeColors
import app.virtualcard.StringIds

object ComposableCache {
    /**
     * Created once when the object initializes and shared by every caller; margins are read from
     * LocalCustomDimensions at composition, horizontal ones on the sides and the small vertical
     * one above and below.
     */
    val boxedContent: @Composable (BoxScope.() -> Unit) = {
        Text(
            text = stringResource(StringIds.virtual_card_fraud_warning_message),
            modifier = Modifier.padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin,
                top = LocalCustomDimensions.current.screenVerticalSmallMargin,
                end = LocalCustomDimensions.current.screenHorizontalMargin,
                bottom = LocalCustomDimensions.current.screenVerticalSmallMargin
            ),
            color = LocalThemeColors.current.textColors.primary,
            style = LocalTextStyles.current.subheadRegular
        )
    }
}

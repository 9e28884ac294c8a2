/*
 * Draws a placeholder merchant tile as a column that is as wide as the merchant logo size. It
 * stacks a filled circle for the logo, a gap, and a full-width rounded bar styled by
 * loadingPlaceholder that stands in for the label.
 */
package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources2.R
import theme.LocalColors
import affirm.theme.localCustomDimensions
import placeholder.loadingPlaceholder

/**
 * Both Int arguments are ignored, so every call draws the same tile. fillMaxWidth(1.0f) fills this
 * column rather than the screen, so the label bar is never wider than the logo.
 */
val MerchantLogoComposable: @Composable (Int, Int) -> Unit = { _, _ ->
    Column(
        modifier = Modifier.width(dimensionResource(R.dimen.payment_forward_merchant_logo_size))
    ) {
        // logo
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.payment_forward_merchant_logo_size))
                .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary, CircleShape)
        )
        // logoGap is the vertical space between the circle and the label bar.
        Spacer(modifier = Modifier.height(localCustomDimensions.current.logoGap))

        // label line
        Box(
            modifier = Modifier
                .height(localCustomDimensions.current.placeholderLineHeight)
                .fillMaxWidth(1.0f)
                .loadingPlaceholder(
                    shape = RoundedCornerShape(localCustomDimensions.current.placeholderCornerRadius)
                )
        )
    }
}

/*
 * Draws the checkout title from the view model's static copy. The title is inset on both sides by
 * the screen's horizontal margin and uses the title2 style in the default text colour.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import affirm.theme.LocalCustomDimensions

@Composable
private fun CheckoutNavBarContent(viewModel: RenleVelAndPaymentPageV2ViewModel) {
    // Start and end read the same margin from the composition local, so the inset is the same on
    // both sides.
    AffirmCopyText(
        copy = viewModel.staticAffirmCopy.checkoutTitle,
        modifier =
            Modifier.padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin,
                end = LocalCustomDimensions.current.screenHorizontalMargin,
            ),
        style = LocalTypographies.current.appRefreshTypographies.title2,
        brush = SolidColor(LocalColors.current.textColors.colorTextDefault)
    )
}

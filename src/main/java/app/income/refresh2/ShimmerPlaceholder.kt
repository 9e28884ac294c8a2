/*
 * Draws a loading placeholder: a full-width column holding one shimmering box whose height comes
 * from a dimension resource and whose bottom padding and corner radius come from the theme's
 * custom dimensions.
 */
package app.income.refresh2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.layout.alignHorizontally
import app.home.factory.DimenIds
import app.shimmer.shimmer
import affirm.theme.LocalCustomDimensions

@Composable
internal fun ShimmerPlaceholder(numberTextLoadingModifier: Modifier) {
    val customDimensions = LocalCustomDimensions.current
    Column(
        numberTextLoadingModifier.fillMaxWidth()
    ) {
        // Padding follows height, so the bottom padding is taken out of the fixed height, and the
        // shimmer, applied last, covers only the area inside it.
        Box(
            alignHorizontally(Alignment.CenterHorizontally, Modifier.fillMaxWidth())
                .height(dimensionResource(DimenIds.jaldelin_shimmer_height))
                .padding(bottom = customDimensions.topPadding)
                .shimmer(RoundedCornerShape(customDimensions.roundedCorner), 1)
        )
    }
}

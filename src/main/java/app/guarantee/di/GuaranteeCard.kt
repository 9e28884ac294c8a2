/*
 * Base lane renderer whose final render draws the prequalify banner with the screen horizontal
 * margin on both sides and the vertical margin on top only. A tap reports a fresh, empty
 * InteractionMetadata; render never calls onImpress.
 */
package app.guarantee.di

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lanes.LaneRenderer
import app.loans.ui2.prequalifyBanner
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata

public abstract class GuaranteeCard() : LaneRenderer {
    @Composable
    public final override fun render(onClick: Function1<InteractionMetadata, Unit>,
            onImpress: Function1<ImpressionMetadata, Unit>)
     {
        val effectiveMargin = LocalCustomDimensions.current.screenHorizontalMargin
        val screenV = LocalCustomDimensions.current.screenVerticalMargin
        // No bottom padding is set, so spacing below the banner is left to the surrounding lane
        // layout.
        prequalifyBanner(
            Modifier.padding(
                start = effectiveMargin,
                top = screenV,
                end = effectiveMargin,
            ),
            { onClick(InteractionMetadata()) }
        )
    }


}

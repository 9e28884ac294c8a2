package app.aisearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.slider.ConfettiAnimation
import resources.Res
import theme.LocalDimensions
import app.checkout.loan.SecurityProviderUtils

/**
 * Loading indicator for AI search content.
 *
 * Displays the [Res.drawable.ai_search_loading] animation inside a column with
 * horizontal and vertical padding from [LocalDimensions].
 *
 * @param modifier Modifier applied to the container Column layout.
 */
@Composable
internal fun showLoading(
    modifier: Modifier = Modifier,
) {
    // Reuses the m and xs dimensions that the search bar uses for its own padding.
    val dimens = LocalDimensions.current
    Column(
        modifier = modifier
            .padding(vertical = dimens.m, horizontal = dimens.xs),
    ) {
        // The animation is resolved from the ai_search_loading drawable and drawn with the given
        // content scale.
        ConfettiAnimation(
            composition = SecurityProviderUtils.resolveValue(Res.drawable.ai_search_loading),
            contentScale = i1.j_2.a_2.d,
        )
    }
}

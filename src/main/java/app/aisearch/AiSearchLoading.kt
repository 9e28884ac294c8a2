package app.aisearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import theme.LocalDimensions
import com.eldarix.central.R as Res
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Loading indicator for AI search content.
 *
 * Displays the [Res.raw.ai_search_loading] animation inside a column with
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
        // The animation is resolved from the ai_search_loading raw resource and drawn with the
        // given content scale.
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(Res.raw.ai_search_loading)).value,
            contentScale = ContentScale.FillWidth,
        )
    }
}

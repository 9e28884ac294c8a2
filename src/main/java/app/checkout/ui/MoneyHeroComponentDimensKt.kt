package app.checkout.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The money hero's layout values in one panel state, in Kotlin from MoneyHeroComponentDimens.java
 * (which stays out of the build): Dp fields where the Java holds their float, TextUnit where it
 * holds their long.
 */
data class MoneyHeroComponentDimens(
    val titleOffsetX: Dp,
    val titleAlpha: Float,
    val balanceSize: TextUnit,
    val balanceShimmerHeight: Dp,
    val boxHeight: Dp,
    val availableBalanceLabelSize: TextUnit,
    val availableBalanceLabelPaddingTop: Dp,
    val arrowAlpha: Float,
    val arrowRotateDegree: Float,
    val balancePaddingTop: Dp,
    val apyAlpha: Float,
    val expandedBlockAlpha: Float,
)

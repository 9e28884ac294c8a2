package app.checkout.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The money hero's layout values in one state (collapsed, default or expanded). The height moves
 * with the scroll; MoneyHeroScrollState interpolates the other values between neighbouring states.
 */
data class MoneyHeroDimens(
    val height: Dp,
    val topPadding: Float,
    val bottomPadding: Float,
    val titleTextSize: TextUnit,
    val iconSize: Float,
    val subtitleTextSize: TextUnit,
    val titleSpacing: Float,
    val subtitleSpacing: Float,
    val buttonHeight: Float,
    val cornerRadius: Float,
    val buttonAlpha: Float,
    val contentAlpha: Float,
)

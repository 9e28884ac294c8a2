package app.ui.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import app.resources4.DrawableResources
import app.resources8.StringIds
import theme.getColors

/**
 * Kotlin form of TintedModifier.java: the page background (its inverse when dark) behind the
 * icon, sized to the large icon dimension.
 */
internal fun Modifier.chatIconBackground(isDark: Boolean): Modifier = composed {
  val backgroundColors = getColors().backgroundColors
  val color = if (isDark) backgroundColors.colorBgPagePrimaryInverse else backgroundColors.colorBgPagePrimary
  background(color, CircleShape).size(LocalCustomDimensions.current.iconLarge)
}

/**
 * Kotlin form of ChatIconContent.java: the chat icon (icon_chat_agent unless another is given),
 * in the reversed colour when tinted; its description is always the chat string.
 */
@Composable
internal fun ChatIconContent(iconResId: Int?, tinted: Boolean) {
  val colors = getColors()
  Icon(
    painterResource(iconResId ?: DrawableResources.icon_chat_agent),
    stringResource(StringIds.chat_icon_content_description),
    tint = if (tinted) colors.contentNeutralReversed else colors.iconColors.colorIconSupplementary,
  )
}

/*
 * Draws a full-width tooltip with rounded top corners on the theme's tooltip background, padded by
 * the small vertical margin. Three children are stacked in the Box: a card image aligned to the
 * center start, a message with a linked part, and a close icon at the top end. The image and the
 * message both call onUpsellClick. Only the close icon calls onCloseClick.
 */
package app.compose

import androidx.compose.ui.res.painterResource as rememberIconResource
import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions
import affirm.theme.DeprecatedTypography as ThemeTypography
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources8.buildClickableText as linkedStringResource
import alerts.R
import com.eldarix.central.R as CentralR

@Composable
fun PelvoFenUpsellTooltip(
    modifier: Modifier,
    onUpsellClick: () -> Unit,
    onCloseClick: () -> Unit,
    context: Context,
) {
    // Only topStart and topEnd get the rounded-corner size, so the bottom edge stays square.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.debit_plus_onboarding_upsell_tooltip_rounded_corners),
                    topEnd = dimensionResource(R.dimen.debit_plus_onboarding_upsell_tooltip_rounded_corners),
                )
            )
            .background(ThemeColors.LocalColors.current.tooltipBackground)
            .padding(dimensionResource(CentralR.dimen.screen_vertical_x_small_margin)),
        contentAlignment = Alignment.Center,
    ) {
        // rememberIconResource is painterResource under an alias. The null contentDescription
        // leaves this clickable image without a label for accessibility services.
        Image(
            painter = rememberIconResource(R.drawable.physical_card),
            contentDescription = null,
            modifier = Modifier
                .size(ThemeDimensions.LocalDimensions.current.imageSize)
                .align(Alignment.CenterStart)
                .clickable { onUpsellClick() }
        )
        // The message and its link text come from two string resources joined by the
        // linkedStringResource helper. The onClick lambda ignores the tapped character offset, so
        // a tap anywhere in the text, not just on the link, calls onUpsellClick.
        ClickableText(
            text = linkedStringResource(
                R.string.debit_plus_onboarding_upsell_message,
                "debit_plus_onboarding_upsell_message_link",
                R.string.debit_plus_onboarding_upsell_message_link,
            ),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.debit_plus_onboarding_upsell_text_padding_start),
                end = dimensionResource(CentralR.dimen.screen_vertical_margin),
            ),
            style = ThemeTypography.LocalTypography.current.bodyRegular,
            onClick = { onUpsellClick() },
        )
        // Unlike the start image, the close icon has a content description. It is sized by the
        // theme's iconSize rather than imageSize.
        Image(
            painter = painterResource(CentralR.drawable.icon_close),
            contentDescription = stringResource(CentralR.string.accessibility_close_navigation_action),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(ThemeDimensions.LocalDimensions.current.iconSize)
                .clickable { onCloseClick() },
        )
    }
}

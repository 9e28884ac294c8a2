/*
 * Draws an in-app banner in Compose: a rounded card filled with the theme's background color,
 * holding an optional logo-and-header row, optional body text, an optional call-to-action button,
 * and an optional close icon in its top-end corner. renderInAppBanner builds the layout and calls
 * the small extension helpers for each text piece and for the button. Theme hex values are turned
 * into colors with colorFor. The UiEventHandler receives three events: shown when the banner is
 * seen, clicked from the button, and closed from the close icon.
 */
@file:JvmName("InAppBannerKt")

package app.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.LabelButton
import com.eldarix.ui.components.button.TextButton
import app.pelvofen.state.CardBannerState.InAppBannerInfo
import app.analytics5.UiEventHandler
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import app.copy.mapping.colorFor
import navigation3.AccessibilityStrings
import ui.copy.AffirmCopyText
import compose.ui.painterFor
import app.capture.onSeen

@Composable
fun AffirmCopy.renderTopCopy() {
    // The top padding separates the body text from the logo-and-header row above it.
    val paddingModifier = Modifier.padding(top = LocalAffirmDimensions.current.tinySpacerHeight)

    AffirmCopyText(
        copy = this,
        modifier = paddingModifier,
        style = LocalAffirmTypography.current.bodySmall,
    )
}

/**
 * The colorHex parameter is a Color value, not a string. It is compared by equality with the
 * theme's accent-red surface color to choose the button style.
 */
@Composable
fun String.renderRefreshCta(colorHex: Color, onClick: () -> Unit) {

    // Banners on the accent surface get the accent button, all others a custom-colored one.
    if (colorHex == LocalAffirmColors.current.backgroundColors.colorBgSurfaceAccentRed) {
        TextButton(
            text = this,
            onClick = { onClick() },
            size = ButtonSize.SMALL,
            emphasis = ButtonEmphasis.PRIMARY,
            tone = ButtonTone.ACCENT,
        )
    } else {
        // On any other banner color, a neutral label button with a reversed neutral border is
        // drawn.
        LabelButton(
            text = this,
            onClick = { onClick() },
            size = ButtonSize.SMALL,
            textColor = LocalAffirmColors.current.backgroundNeutral,
            backgroundColor = LocalAffirmColors.current.backgroundColors.colorBgSurfaceNeutral,
            borderColor = LocalAffirmColors.current.borderColors.borderNeutralReversed,
        )
    }
}

@Composable
fun renderInAppBanner(
    modifier: Modifier?,
    inAppBannerInfo: InAppBannerInfo,
    uiEventHandler: UiEventHandler,
    renderHeader: Boolean,
    renderBody: Boolean,
) {

    val theme = inAppBannerInfo.theme
    // When theme is null, colorFor gets a null hex, so the container color comes from whatever
    // colorFor returns for null.
    val containerColor = colorFor(theme?.backgroundColorHex)

    // The onSeen callback reports cardBannerShown with the whole banner info. It comes first in
    // the chain, and a null caller modifier is replaced by the empty Modifier.
    val onSeenModifier = Modifier.onSeen {
        uiEventHandler.cardBannerShown(inAppBannerInfo)
    }

    Box(
        modifier = onSeenModifier.then(modifier ?: Modifier),
    ) {
        // The background and shape come before the padding, so the color fills the padded area
        // too.
        Column(
            modifier = Modifier
                .background(
                    color = containerColor,
                    shape = RoundedCornerShape(LocalAffirmDimensions.current.cornerRadius),
                )
                .fillMaxWidth()
                .padding(
                    start = LocalAffirmDimensions.current.bannerHorizontalPadding,
                    end = LocalAffirmDimensions.current.bannerHorizontalPadding,
                    top = LocalAffirmDimensions.current.bannerVerticalPadding,
                    bottom = LocalAffirmDimensions.current.bannerVerticalPadding,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo is drawn only when both the theme and its logo are non-null. It is
                // tinted with the theme's logo color.
                theme?.logo?.let { renderIcon(it, colorFor(theme?.logoColorHex)) }

                // The header is drawn beside the logo, and its own start padding keeps it apart
                // from the icon.
                inAppBannerInfo.header?.let { it.renderBottomCopy() }
            }

            inAppBannerInfo.body?.let { it.renderTopCopy() }

            // The button is drawn only when renderBody is false and the action has a label. A
            // click reports cardBannerClicked with the full banner info.
            if (!renderBody) {
                inAppBannerInfo.actionInApp.label?.let {
                    it.renderRefreshCta(
                        containerColor,
                        onClick = {
                            uiEventHandler.cardBannerClicked(inAppBannerInfo)
                        },
                    )
                }
            }
        }

        // Close button laid over the banner in its top-end corner.
        if (theme?.isDismissible == true && !renderHeader) {
            // The close icon needs three things: isDismissible must be exactly true (a null theme
            // counts as false), renderHeader must be false, and the uuid must be non-null. The
            // uuid becomes the payload for cardBannerClosed.
            inAppBannerInfo.uuid?.let {
                // matchParentSize makes this overlay the same size as the outer Box without
                // changing its measured size, so TopEnd lines up with the banner's corner.
                Box(
                    modifier = Modifier.matchParentSize(),
                ) {
                    Image(
                        painter = painterFor(ResourceIds.icon_close),
                        contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(LocalAffirmDimensions.current.closeIconPadding)
                            .size(LocalAffirmDimensions.current.size12)
                            .clickable {
                                uiEventHandler.cardBannerClosed(payload = it)
                            },
                        colorFilter = ColorFilter.tint(LocalAffirmColors.current.iconColors.iconPrimary),
                    )
                }
            }
        }
    }
}

@Composable
fun renderIcon(iconRes: Int, colorHex: Color) {
    // The icon is decorative, so it has no content description. It is drawn at the fixed size12
    // dimension with the given tint.
    val painter = painterFor(iconRes)
    val tint = ColorFilter.tint(colorHex)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(LocalAffirmDimensions.current.size12),
        colorFilter = tint,
    )
}

@Composable
fun AffirmCopy.renderBottomCopy() {
    // Used for the header text in the logo row, with start padding after the icon.
    AffirmCopyText(
        copy = this,
        modifier = Modifier.padding(start = LocalAffirmDimensions.current.size3),
        style = LocalAffirmTypography.current.bodySmall,
    )
}

/*
 * Builds the support screen: a top spacer of caller-given height, a back-arrow nav bar titled by
 * NavBarContent.settingsHeader, and a rounded card of tappable rows. SupportScreen decides which
 * rows appear and hands each callback unchanged to NavBarItem, which lays out icon, title,
 * subtitle and a trailing chevron. Colors and dimensions are looked up from the theme during
 * composition, not stored. The file-level JvmName makes Java callers reach these functions through
 * the class SupportNavBar.
 */
@file:JvmName("SupportNavBar")

package app.profile

import app.resources8.StringIds
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.eldarix.navigation.ui.widget.NavBarProperties
import androidx.compose.ui.res.painterResource as resourcePainter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.navbar.NavBar
import app.navbar.NavBarStyle
import app.resources7.StringResources
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import affirm.theme.TextStyleDefaults
import theme.getColors
import theme.getDimensions

/**
 * goBack fires from the nav bar arrow, and navigateToChat and navigateToHelp fire from the card
 * rows. For example, with showChat false the card holds only the help row and no divider.
 */
@Composable
@JvmName("SupportScreen")
fun SupportScreen(
    height: Dp,
    goBack: () -> Unit,
    showChat: Boolean,
    navigateToChat: () -> Unit,
    navigateToHelp: () -> Unit,
) {
    // The outer Box paints the page background, and the nav bar below uses the same color so it
    // blends into the page.
    Box(
        modifier = Modifier.background(getColors().backgroundColors.colorBgPagePrimary),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Top inset above the nav bar
            Spacer(modifier = Modifier.height(height).fillMaxWidth())

            // The back icon's lambda calls goBack on each tap, and the inline style renders the
            // shared settings header as the title.
            NavBar(
                navigationIcon = NavBarProperties.NavBarIcon(
                    resourcePainter(DrawableResources.icon_arrow_left),
                    stringResource(StringIds.accessibility_back_navigation_action),
                    { goBack() },
                ),
                titleContent = NavBarContent.settingsHeader,
                style = NavBarStyle.INLINE,
                color = getColors().backgroundColors.colorBgPagePrimary,
            )

            // These are read once and reused: horizMargin insets both the card and the divider,
            // and radius rounds the card background.
            val horizMargin = getDimensions().screenHorizontalMargin
            val radius = getDimensions().cornerRadiusMedium

            // Padding comes before background, so the rounded surface is drawn inside the
            // horizontal margins and below the vertical margin, not under them.
            Column(
                modifier = Modifier
                    .padding(start = horizMargin, top = getDimensions().verticalMargin, end = horizMargin)
                    .background(getColors().backgroundColors.colorBgSurfacePrimary, RoundedCornerShape(radius)),
                verticalArrangement = Arrangement.Top,
            ) {
                if (showChat) {
                    NavBarItem(
                        iconId = DrawableResources.icon_chat_agent,
                        contentDescriptionId = StringResources.accessibility_chat,
                        titleId = StringResources.support_chat_with_affirm,
                        subtitleId = StringResources.support_chat_subhead,
                        onClick = navigateToChat,
                    )

                    // Drawn only together with the chat row, so it always separates chat from help
                    // and never shows alone; its own horizontal padding insets the line from the
                    // card edges.
                    Spacer(
                        modifier = Modifier.padding(horizontal = horizMargin).fillMaxWidth()
                            .height(getDimensions().dividerHeight)
                            .background(getColors().dividerColors.colorDividerOnsurfacePrimary),
                    )
                }

                // The help row is unconditional, so the card is never empty.
                NavBarItem(
                    iconId = DrawableResources.icon_book,
                    contentDescriptionId = StringResources.accessibility_help,
                    titleId = StringResources.support_browse_help,
                    subtitleId = StringResources.support_help_subhead,
                    onClick = navigateToHelp,
                )
            }
        }
    }
}

/**
 * Each id is resolved during composition through painterResource or stringResource, so every id
 * must name an existing drawable or string resource.
 */
@Composable
fun NavBarItem(
    iconId: Int,
    contentDescriptionId: Int,
    titleId: Int,
    subtitleId: Int,
    onClick: () -> Unit,
) {
    // Despite its name, vertSpacing supplies three values here: the horizontal margin, the
    // vertical margin and the icon spacing.
    val vertSpacing = LocalCustomDimensions.current

    // Padding precedes clickable, so the tap area is the content inside the margins; the whole
    // row, not only the icon, triggers onClick.
    Row(
        modifier = Modifier
            .padding(horizontal = vertSpacing.screenHorizontalMargin, vertical = vertSpacing.verticalMargin)
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's end padding keeps the text column apart from it, and contentDescriptionId
        // gives it its accessibility label.
        Image(
            painter = resourcePainter(iconId),
            contentDescription = stringResource(contentDescriptionId),
            modifier = Modifier.padding(end = vertSpacing.iconSpacing),
        )

        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(titleId),
                color = LocalColors.current.textColors.colorTextDefault,
                textAlign = TextAlign.Start,
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.title4,
            )

            Text(
                text = stringResource(subtitleId),
                color = LocalColors.current.textColors.colorTextSupplementary,
                textAlign = TextAlign.Start,
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyMedium,
            )
        }

        // The weighted spacer takes all leftover row width, pushing the chevron to the trailing
        // edge however short the texts are.
        Spacer(modifier = Modifier.weight(1f))

        // The null description marks the chevron as decorative, and it is tinted with the
        // supplementary icon color.
        Image(
            painter = resourcePainter(DrawableResources.icon_disclosure_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalColors.current.iconColors.colorIconSupplementary),
        )
    }
}

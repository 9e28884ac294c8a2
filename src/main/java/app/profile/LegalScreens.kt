/*
 * Builds the legal settings page as a header spacer, a back-navigation NavBar and a rounded card
 * of SettingsRow entries, each forwarding its tap to a callback from the caller. SettingsRow draws
 * a tinted icon, a label, a right-hand disclosure arrow and an optional divider, and showSellInfo
 * decides whether the sell-info row appears.
 */
package app.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.navbar.NavBar
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import com.eldarix.navigation.ui.widget.NavBarProperties

@Composable
fun SettingsRow(@DrawableRes iconId: Int, @StringRes nameId: Int, onClick: () -> Unit, hideDivider: Boolean = false) {

    // Remembered per onClick, so clickable gets the same handler across recompositions until
    // onClick changes.
    val regionHandler: () -> Unit = remember(onClick) {
        { onClick() }
    }

    // Padding comes before clickable, so the start, top and end margins lie outside the touch
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin,
                top = LocalCustomDimensions.current.screenHorizontalMargin,
                end = LocalCustomDimensions.current.screenHorizontalMargin
            )
            .clickable(
                onClick = regionHandler
            )
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no content description, accessibility reads only the label; the tint replaces
            // the drawable's own colors with the theme's secondary icon color.
            Image(
                painterResource(id = iconId),
                null,
                modifier = Modifier
                    .padding(end = LocalCustomDimensions.current.iconSpacing),
                colorFilter = ColorFilter.tint(LocalColors.current.iconColors.secondary)
            )
            Text(
                stringResource(id = nameId),
                color = LocalColors.current.textColors.primary,
                style = LocalTypography.current.title2
            )
            // The weighted spacer takes the width left in the Row, pushing the disclosure arrow to
            // the end.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Image(
                painter = painterResource(id = app.resources4.R.drawable.icon_disclosure_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(LocalColors.current.iconColors.secondary)
            )
        }
        // Adds a gap under the row equal to the top padding, so the content is spaced evenly above
        // and below.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalCustomDimensions.current.screenHorizontalMargin)
        )
        // hideDivider defaults to false, so rows get a line of dividerThickness height unless the
        // caller opts out.
        if (!hideDivider) {
            // Divider line below the row
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalCustomDimensions.current.dividerThickness)
                    .background(LocalColors.current.borderColors.colorBorderOnpagePrimary)
            )
        }
    }
}

/**
 * Every tap callback goes unchanged to its row or the nav bar, so the caller owns all navigation.
 */
@Composable
fun LegalPage(
    headerHeight: Dp,
    showSellInfo: Boolean,
    goBack: () -> Unit,
    privacyPolicyTapped: () -> Unit,
    sellInfoTapped: () -> Unit,
    tosTapped: () -> Unit,
    ossTapped: () -> Unit
) {
    // The inner Column fills the screen and carries the legal_page tag that UI tests use to find
    // it.
    Box(
        modifier = Modifier
            .background(color = LocalColors.current.backgroundColors.colorBgPagePrimary)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LocalColors.current.backgroundColors.colorBgPagePrimary)
                .testTag("legal_page"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // headerHeight reserves space above the nav bar; the page takes it as given and does
            // not compute it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
            )

            // Remembered per goBack, so the back icon keeps one handler until goBack changes.
            val handleBackNavigation: () -> Unit = remember(goBack) {
                { goBack() }
            }

            // Unlike the row icons, the back arrow has a spoken description from string resources.
            NavBar(
                navigationIcon = NavBarProperties.NavBarIcon(
                    painter = painterResource(id = app.resources4.R.drawable.icon_arrow_left),
                    contentDescription = stringResource(app.resources8.R.string.accessibility_back_navigation_action),
                    onClick = handleBackNavigation
                ),
                titleContent = LegalBarContent.legalHeader,
                color = LocalColors.current.backgroundColors.colorBgPagePrimary
            )

            Spacer(modifier = Modifier.height(LocalCustomDimensions.current.screenVerticalMargin))

            // Background is applied after padding, so the rounded secondary card is inset by the
            // horizontal margin rather than spanning the screen.
            Column(
                modifier = Modifier
                    .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)
                    .background(
                        LocalColors.current.backgroundColors.colorBgPageSecondary,
                        RoundedCornerShape(LocalCustomDimensions.current.cornerRadius)
                    )
            ) {
                SettingsRow(
                    iconId = app.resources4.R.drawable.icon_clipboard_checkmark,
                    nameId = app.resources8.R.string.privacy_notice,
                    onClick = privacyPolicyTapped
                )
                // With showSellInfo false the card shows three rows; the rest keep their order.
                if (showSellInfo) {
                    SettingsRow(
                        iconId = app.resources4.R.drawable.icon_circle_info,
                        nameId = app.resources7.R.string.do_not_sell_my_info,
                        onClick = sellInfoTapped
                    )
                }
                SettingsRow(
                    iconId = app.resources4.R.drawable.icon_terms,
                    nameId = app.resources7.R.string.terms_of_service,
                    onClick = tosTapped
                )
                // Only the last row hides its divider, so no line sits against the card's bottom
                // edge.
                SettingsRow(
                    iconId = app.resources4.R.drawable.icon_code,
                    nameId = app.resources7.R.string.open_source,
                    onClick = ossTapped,
                    hideDivider = true
                )
            }
        }
    }
}

@file:JvmName("ProfileScreenKt")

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Dp
import app.envelope3.SavingsResourceIds
import ui.copy.AffirmCopyText
import app.navbar.NavBarSlots
import app.navbar.NavBarStyle
import app.settings.dialogs.ProfileState
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources7.StringResources
import app.resources8.StringIds
import theme.colors
import theme.dimensions
import theme.typography
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import java.util.Calendar
import java.util.Date

/**
 * Draws one settings row. Padding comes before clickable in the modifier chain, so the start, top
 * and end margins sit outside the touch area. There is no bottom padding; the spacer below the row
 * makes that gap. Leave hideDivider false except on the row that closes a group.
 */
@Composable
fun SettingsItem(@DrawableRes iconId: Int, @StringRes labelId: Int, onClick: () -> Unit, hideDivider: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensions.screenHorizontalMargin,
                top = dimensions.screenHorizontalMargin,
                end = dimensions.screenHorizontalMargin
            )
            .clickable { onClick() }
    ) {
        // Vertical centering keeps the icon, label and arrow on one line even when their heights
        // differ.
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon has a null content description, so accessibility services skip it
            // and the label text is what gets announced.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.padding(end = dimensions.size7),
                colorFilter = ColorFilter.tint(colors.iconColors.colorIconSupplementary)
            )
            Text(
                text = stringResource(id = labelId),
                color = colors.textColors.colorTextDefault,
                style = typography.body
            )
            // Inside the Row, this weighted spacer takes all the leftover width, which pushes the
            // disclosure arrow to the end edge however long the label is.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = DrawableResources.icon_disclosure_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colors.iconColors.colorIconSupplementary)
            )
        }
        // This spacer has no height of its own. Its top padding, together with fillMaxWidth, gives
        // it a height of screenHorizontalMargin, which becomes the gap between the row content and
        // the divider.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.screenHorizontalMargin)
        )
        // The divider is a full-width strip dividerHeight tall, filled with the border colour, and
        // it is drawn only when hideDivider is false.
        if (!hideDivider) {
            // Divider line below the item
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensions.dividerHeight)
                    .background(colors.borderColors.colorBorderOnsurfaceSecondary)
            )
        }
    }
}

/**
 * Builds the whole profile screen. headerHeight is left empty at the top. A null navBarAction
 * leaves out the back arrow. autopayIcon is a drawable id picked by the caller rather than by this
 * function.
 */
@Composable
fun ProfileContent(
    headerHeight: Dp,
    state: ProfileState,
    notificationCenterTapped: () -> Unit,
    chatWithAffirm: () -> Unit,
    personalInfoTapped: () -> Unit,
    paymentMethodsTapped: () -> Unit,
    autopaySettingsTapped: () -> Unit,
    signInOptionsTapped: () -> Unit,
    securityCenterTapped: () -> Unit,
    manageCardTapped: () -> Unit,
    savingsManagementTapped: () -> Unit,
    otherSettingsTapped: () -> Unit,
    legalTapped: () -> Unit,
    rateAffirmTapped: () -> Unit,
    supportTapped: () -> Unit,
    termsTapped: () -> Unit,
    autopayIcon: Int,
    navBarAction: (() -> Unit)? = null
) {
    // The outer Box paints the primary page background behind the entire column.
    Box(
        modifier = Modifier
            .background(colors.backgroundColors.colorBgPagePrimary)
    ) {
        // The "profile_page" test tag lets UI tests find this column by tag.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("profile_page"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reserves exactly headerHeight of empty space above the nav bar, so the items below
            // start after it.
            Spacer(
                modifier = Modifier
                    .height(headerHeight)
                    .fillMaxWidth()
            )
            // NavBarSlots gets its arguments by position. The first lambda holds the back arrow,
            // the second slot is passed empty, the style is INLINE, the fourth lambda holds the
            // action icons, and the last argument is the bar's background colour.
            NavBarSlots(
                {
                    // let draws the back arrow only when navBarAction is non-null, and a tap on
                    // the arrow calls that same action.
                    navBarAction?.let { action ->
                        Box(
                            modifier = Modifier
                                .size(dimensions.navIconSize)
                                .padding(start = dimensions.screenHorizontalMargin),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = DrawableResources.icon_arrow_left),
                                contentDescription = stringResource(id = StringIds.go_back),
                                modifier = Modifier.clickable { action() },
                                colorFilter = ColorFilter.tint(colors.iconColors.colorIconSupplementary)
                            )
                        }
                    }
                },
                {},
                NavBarStyle.INLINE,
                {
                    Row(
                        modifier = Modifier.padding(end = dimensions.screenHorizontalMargin)
                    ) {
                        // The notification button appears only when the state flag is set. It
                        // receives the notification count along with the tap callback.
                        if (state.showNotificationsIcon) {
                            Box(
                                modifier = Modifier.size(dimensions.navIconSize),
                                contentAlignment = Alignment.Center
                            ) {
                                NotificationCenterButton(state.notificationCount, notificationCenterTapped)
                            }
                        }
                        // The chat icon is gated by showChat in the same way, inside a Box of the
                        // same navIconSize, so the two icons line up.
                        if (state.showChat) {
                            Box(
                                modifier = Modifier.size(dimensions.navIconSize),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(id = DrawableResources.icon_chat_agent),
                                    contentDescription = stringResource(id = StringResources.support_chat_with_affirm),
                                    modifier = Modifier.clickable { chatWithAffirm() },
                                    colorFilter = ColorFilter.tint(colors.iconColors.colorIconSupplementary)
                                )
                            }
                        }
                    }
                },
                colors.backgroundColors.colorBgPagePrimary
            )
            Spacer(modifier = Modifier.height(dimensions.cardTopSpacing))
            // Padding is applied before background here, so the card's rounded surface is inset by
            // the horizontal margin on both sides instead of running edge to edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensions.screenHorizontalMargin)
                    .background(
                        colors.backgroundColors.colorBgSurfacePrimary,
                        RoundedCornerShape(dimensions.cardCornerRadius)
                    )
            ){
                // The rows keep a fixed order. Seven always appear, and the four flag-gated ones
                // slot into their fixed positions. With every flag false the card shows seven
                // rows; with every flag true it shows eleven.
                SettingsItem(iconId = DrawableResources.icon_person, labelId = StringResources.personal_information, onClick = personalInfoTapped)
                SettingsItem(iconId = DrawableResources.icon_wallet, labelId = StringResources.payment_methods, onClick = paymentMethodsTapped)
                // These if statements have no braces, so each one guards only the single
                // SettingsItem call on the next line.
                if (state.showAutoPaySettings)
                    SettingsItem(iconId = autopayIcon, labelId = StringResources.autopay_settings, onClick = autopaySettingsTapped)
                SettingsItem(iconId = DrawableResources.icon_fingerprint, labelId = StringResources.sign_in_options, onClick = signInOptionsTapped)
                if (state.showSecurityCenter)
                    SettingsItem(iconId = DrawableResources.icon_shield, labelId = StringResources.security_center, onClick = securityCenterTapped)
                // The showPelvoFen flag controls the card-management row.
                if (state.showPelvoFen)
                    SettingsItem(iconId = DrawableResources.icon_credit_card, labelId = StringResources.card_management, onClick = manageCardTapped)
                if (state.hasSavings)
                    SettingsItem(iconId = DrawableResources.icon_bank, labelId = SavingsResourceIds.savings_management, onClick = savingsManagementTapped)
                SettingsItem(iconId = DrawableResources.icon_settings, labelId = StringResources.other_settings, onClick = otherSettingsTapped)
                SettingsItem(iconId = DrawableResources.icon_legal, labelId = StringResources.legal, onClick = legalTapped)
                SettingsItem(iconId = DrawableResources.icon_star, labelId = StringResources.rate_the_app, onClick = rateAffirmTapped)
                // Support is always the final row and hides its divider, so the card never ends
                // with a line, whichever optional rows are shown.
                SettingsItem(iconId = DrawableResources.icon_circle_question, labelId = StringResources.support, onClick = supportTapped, hideDivider = true)
            }
            Spacer(modifier = Modifier.height(dimensions.size14))
            // The terms text is parsed from a markdown string resource. Every link click calls
            // termsTapped, no matter which link in the text was tapped.
            AffirmCopyText(
                copy = AffirmCopy.AffirmMark(stringResource(StringResources.terms_of_service_markdown)),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onLinkClick = { termsTapped() },
                style = typography.caption,
                color = colors.textColors.colorTextLink
            )
            Spacer(modifier = Modifier.height(dimensions.size14))
            // Takes the platform locale of the first entry in the current locale list and uses it
            // to build the calendar for the year.
            val locale = LocaleList.current.localeList[0].platformLocale
            // Builds a calendar for that locale, sets it to the current moment and reads the YEAR
            // field. This runs again on each recomposition, so the year updates when the screen
            // redraws.
            val currentYear = Calendar.getInstance(locale).apply { time = Date() }.get(Calendar.YEAR)
            Text(text = stringResource(StringResources.copyright_text, currentYear), style = typography.footnote, color = colors.textColors.colorTextSupplementary)
        }
    }
}

/*
 * Renders the sign-in options page as a stateless composable: every shown value arrives as a
 * parameter, and every tap is handed back through a callback. From top to bottom it stacks a
 * spacer, a nav bar with a back arrow and a rounded card. The card holds an optional biometric
 * switch row, a passcode row and a sign-out row, with divider lines between them.
 */
package app.profile

import theme.getColors
import theme.getDimensions as getSpacing
import affirm.theme.getTypography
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
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.navigation.ui.widget.NavBarProperties
import app.resources8.StringIds
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.navbar.NavBar
import app.resources7.StringResources

/**
 * Nothing here remembers state. The switch shows biometricChecked exactly as given, so a toggle
 * only sticks once the caller applies the value from onBiometricStateChanged and recomposes.
 * passcodeText is displayed as given, not looked up as a resource.
 */
@Composable
fun signInOptionsPage(
    fraction : Float,
    biometricAvailable : Boolean,
    biometricChecked : Boolean,
    passcodeText : String,
    goBack : () -> Unit,
    onBiometricStateChanged : (Boolean) -> Unit ,
    onChangePasscode : () -> Unit,
    signOut : () -> Unit,
) {
    // Both this Box and the inner Column paint the page primary colour. The test tag lets UI tests
    // locate the page.
    Box(modifier = Modifier.background(getColors().backgroundColors.colorBgPagePrimary)) { Column(modifier = Modifier.fillMaxSize()
        .background(getColors().backgroundColors.colorBgPagePrimary)
        .testTag("sign_in_options_page"),
        horizontalAlignment = Alignment.CenterHorizontally
    )  {
        // fraction is read as a dp count, so 24f gives a 24.dp gap above the nav bar and 0f gives
        // none.
        Spacer(modifier = Modifier.fillMaxWidth().height(fraction.dp))
        // The lambda given with the back icon forwards to goBack, and the bar takes the page
        // colour.
        NavBar(
            NavBarProperties.NavBarIcon(
                painterResource(id = DrawableResources.icon_arrow_left),
                stringResource(id = StringIds.accessibility_back_navigation_action),
                {
                    goBack()
                }
            ),
            titleContent = {
                Text(
                    text = stringResource(StringResources.sign_in_options),
                    style = getTypography().appRefreshTypographies.title4,
                    color = getColors().textColors.colorTextDefault
                )
            },
            color = getColors().backgroundColors.colorBgPagePrimary
        )
        Spacer(modifier = Modifier.height(getSpacing().sectionGap))
        // Padding comes before background, so the rounded surface card is inset by the standard
        // spacing on each side rather than reaching the screen edges.
        Column(modifier = Modifier.padding(horizontal = getSpacing().standard)
            .background(
                getColors().backgroundColors.colorBgSurfacePrimary,
                RoundedCornerShape(getSpacing().cornerRadius)
            )) {
        // This padding keeps the rows off the card's rounded edges. The rows add their own top
        // padding, so the vertical gaps come from them.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .padding(start = getSpacing().standard, end = getSpacing().standard)) {
            // When biometrics are unavailable, the switch row and its divider are skipped, and the
            // passcode row becomes the card's first row.
            if (biometricAvailable) {
                Row(modifier = Modifier.padding(top = getSpacing().standard).wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(StringResources.use_biometric),
                        style = getTypography().bodyRegular,
                        color = getColors().textColors.colorTextDefault
                    )
                    // The weighted spacer takes the leftover width, pushing the switch to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The checked track uses the brand colour and the unchecked track uses the
                    // secondary page colour. Thumb and border match the card surface in both
                    // enabled states, so only the track shows the state.
                    Switch(
                        checked = biometricChecked,
                        onCheckedChange = onBiometricStateChanged,
                        modifier = Modifier.height(28.dp).wrapContentHeight(),
                        colors = SwitchColors(
                            checkedThumbColor = getColors().backgroundColors.colorBgSurfacePrimary,
                            checkedTrackColor = getColors().iconColors.colorIconBrandIndigo,
                            checkedBorderColor = getColors().backgroundColors.colorBgSurfacePrimary,
                            checkedIconColor = getColors().iconColors.colorIconDefaultInverse,
                            uncheckedThumbColor = getColors().backgroundColors.colorBgSurfacePrimary,
                            uncheckedTrackColor = getColors().backgroundColors.colorBgPageSecondary,
                            uncheckedBorderColor = getColors().backgroundColors.colorBgSurfacePrimary,
                            uncheckedIconColor = getColors().iconColors.colorIconDefaultInverse,
                            disabledCheckedThumbColor = getColors().iconColors.colorIconDefaultInverse,
                            disabledCheckedTrackColor = getColors().componentColors.contentDefaultDisabled,
                            disabledCheckedBorderColor = getColors().backgroundColors.colorBgSurfacePrimary,
                            disabledCheckedIconColor = getColors().iconColors.colorIconDefaultInverse,
                            disabledUncheckedThumbColor = getColors().iconColors.colorIconDefaultInverse,
                            disabledUncheckedTrackColor = getColors().iconColors.colorIconDefaultInverse,
                            disabledUncheckedBorderColor = getColors().backgroundColors.colorBgSurfacePrimary,
                            disabledUncheckedIconColor = getColors().iconColors.colorIconDefaultInverse,
                        )
                    )
                }
                // This spacer has no height of its own: its top padding makes a standard-sized
                // gap. The next spacer then draws a divider line dividerHeight tall.
                Spacer(modifier = Modifier.fillMaxWidth().padding(top = getSpacing().standard))
                Spacer(modifier = Modifier.fillMaxWidth().height(getSpacing().dividerHeight)
                    .background(getColors().dividerColors.colorDividerOnsurfacePrimary))

            }
            // clickable comes after the top padding, so the padded strip above the row is outside
            // the tap area.
            Row(modifier = Modifier.wrapContentHeight().padding(top = getSpacing().standard).clickable(
                onClick = {
                    onChangePasscode()
                }
            ), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = passcodeText,
                    style = getTypography().bodyRegular,
                    color = getColors().textColors.colorTextDefault
                )
                Spacer(modifier = Modifier.weight(1f))
                // The chevron has a null content description, so screen readers skip it and
                // announce only the passcode text.
                Image(
                    painter = painterResource(id = DrawableResources.icon_disclosure_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(getColors().iconColors.colorIconDefault)
                )
            }
            // The same gap-then-divider pair separates the passcode row from sign out.
            Spacer(modifier = Modifier.fillMaxWidth().padding(top = getSpacing().standard))
            Spacer(modifier = Modifier.fillMaxWidth().height(getSpacing().dividerHeight)
                .background(getColors().dividerColors.colorDividerOnsurfacePrimary))
            // Here fillMaxWidth precedes clickable, so the tap target spans the full inner width.
            // With no weighted spacer, the icon and label stay at the start.
            Row(modifier = Modifier.wrapContentHeight().padding(top = getSpacing().standard).fillMaxWidth().clickable(
                onClick = {
                    signOut()
                }
            ), verticalAlignment = Alignment.CenterVertically) {
                // The iconGap end padding separates the icon from the label, and both use the
                // destructive colour.
                Image(
                    painter = painterResource(id = DrawableResources.icon_sign_out),
                    contentDescription = null,
                    modifier = Modifier.padding(end = getSpacing().iconGap),
                    colorFilter = ColorFilter.tint(getColors().componentColors.contentInteractiveDestructive)
                )
                Text(
                    text = stringResource(StringResources.signout),
                    style = getTypography().bodyRegular,
                    color = getColors().componentColors.contentInteractiveDestructive
                )
            }
            // This trailing gap keeps the last row off the card's bottom edge.
            Spacer(modifier = Modifier.fillMaxWidth().padding(top = getSpacing().standard))

        }
        }
    }
    }
    }

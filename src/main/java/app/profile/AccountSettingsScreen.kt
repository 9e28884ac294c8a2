/*
 * Builds the account settings page in Compose: a full-size page with a top gap, a back-navigation
 * bar, and a rounded card of setting rows. SettingsScreen keeps no state of its own. It reads row
 * visibility and switch values from OtherSettingsState plus two boolean parameters, and passes
 * every tap or toggle to a caller-supplied lambda. The switches are controlled, so they only
 * change when the caller supplies a new state after a callback fires. The personalized-services
 * row is drawn by one of two composables, chosen by dataSharingEnabled, and both use the same
 * state fields and callback. Optional rows are separated by gap-plus-divider pairs, and the
 * close-account row is drawn last.
 */
@file:JvmName("AccountSettingsScreen")

package app.profile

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icons.iconPainter
import app.navbar.NavBar
import app.settings.dialogs.OtherSettingsState
import theme.AppTheme
import com.eldarix.navigation.ui.widget.NavBarProperties
import app.accessibility.R as AccessibilityR
import app.icons.R as IconsR
import app.settings.R as SettingsR

/**
 * Stateless screen: headerHeight sets the top offset, state and showPersonalizedServices decide
 * which rows appear, and each lambda is called from exactly one control. Nothing here changes
 * state, so every visible change depends on the caller recomposing with new values.
 */
@Composable
@JvmName("SettingsScreen")
fun SettingsScreen(
    dataSharingEnabled: Boolean,
    showPersonalizedServices: Boolean,
    headerHeight: Dp,
    state: OtherSettingsState,
    goBack: () -> Unit,

    onAllowPlanAdjustmentsCheckChanged: (Boolean) -> Unit,
    onPersonalizedServicesCheckChanged: (Boolean) -> Unit,
    onLanguageTapped: () -> Unit,
    onNotificationsTapped: () -> Unit,
    closeAccount: () -> Unit
) {
    // The Box paints the primary page background across its whole area, behind the column.
    Box(modifier = Modifier.background(AppTheme.colors.backgroundColors.colorBgPagePrimary)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.backgroundColors.colorBgPagePrimary)
                .testTag("other_settings"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reserves space for a header drawn elsewhere; for example, headerHeight = 56.dp
            // pushes the nav bar down 56 dp, and 0.dp puts it at the very top.
            Spacer(modifier = Modifier.fillMaxWidth().height(headerHeight))

            // The back icon gets an accessibility string as its description so screen readers can
            // announce it, and a tap calls goBack. titleContent is empty, so the bar shows no
            // title.
            NavBar(
                navigationIcon = NavBarProperties.NavBarIcon(
                    iconPainter(IconsR.drawable.icon_arrow_left),
                    stringResource(AccessibilityR.string.accessibility_back_navigation_action),
                    { goBack() }
                ),
                titleContent = {},
                color = AppTheme.colors.backgroundColors.colorBgPagePrimary
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))

            // Padding comes before background in this chain, so the rounded secondary background
            // is inset from the screen edges by contentPadding. Swapping the two would paint the
            // card to the screen edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.contentPadding)
                    .background(
                        AppTheme.colors.backgroundColors.colorBgPageSecondary,
                        RoundedCornerShape(AppTheme.dimensions.cornerRadius)
                    )
            ) {
                // Horizontal padding inside the card keeps row content off the rounded edges. Rows
                // add only top padding, so vertical spacing comes from those paddings and the gap
                // spacers.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = AppTheme.dimensions.contentPadding,
                            end = AppTheme.dimensions.contentPadding
                        )
                ) {
                    // Shown only when state.showPlanAdjustments is true. Unlike the later optional
                    // rows, this row adds no divider of its own. The divider at the top of the
                    // personalized-services block separates the two when that block is shown;
                    // otherwise the next row follows with only its own top padding.
                    if (state.showPlanAdjustments) {
                        Row(
                            modifier = Modifier
                                .padding(top = AppTheme.dimensions.contentPadding)
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(SettingsR.string.settings_plan_adjustments),
                                color = AppTheme.colors.text.primary,
                                style = AppTheme.typography.body
                            )
                            // The weighted Spacer takes the leftover width in the row, which
                            // pushes the switch to the trailing edge.
                            Spacer(modifier = Modifier.weight(1f))
                            // Controlled switch: it shows state.planAdjustmentsChecked and reports
                            // the requested value through onAllowPlanAdjustmentsCheckChanged. When
                            // planAdjustmentsEnabled is false, it uses the disabled colors and
                            // does not respond to taps. The height modifier fixes a 28 dp slot,
                            // and wrapContentHeight measures the switch inside it and centers it
                            // vertically. Thumbs and borders use the card's background color. The
                            // same color set is repeated in both section composables, so a color
                            // change must be made in all three places.
                            Switch(
                                checked = state.planAdjustmentsChecked,
                                onCheckedChange = onAllowPlanAdjustmentsCheckChanged,
                                modifier = Modifier.height(28.dp).wrapContentHeight(),
                                enabled = state.planAdjustmentsEnabled,
                                colors = SwitchColors(
                                    checkedTrackColor = AppTheme.colors.contentAccent,
                                    uncheckedTrackColor = AppTheme.colors.backgroundColors.colorBgSurfaceTertiary,
                                    disabledCheckedTrackColor = AppTheme.colors.contentNeutral,
                                    disabledUncheckedTrackColor = AppTheme.colors.contentNeutralMuted,
                                    checkedThumbColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                                    uncheckedThumbColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                                    disabledCheckedThumbColor = AppTheme.colors.contentNeutralMuted,
                                    disabledUncheckedThumbColor = AppTheme.colors.contentNeutralMuted,
                                    uncheckedIconColor = AppTheme.colors.contentNeutralMuted,
                                    checkedIconColor = AppTheme.colors.contentNeutralMuted,
                                    disabledCheckedIconColor = AppTheme.colors.contentNeutralMuted,
                                    disabledUncheckedIconColor = AppTheme.colors.contentNeutralMuted,
                                    uncheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                                    checkedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                                    disabledCheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                                    disabledUncheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary
                                )
                            )
                        }
                    }

                    // Controlled by a separate parameter, not by state, so the caller can hide the
                    // row even when state would allow it. When the block is shown, it is wrapped
                    // in a gap and a divider both above and below.
                    if (showPersonalizedServices) {
                        // The Spacer has no height, only top padding, so it renders as a blank gap
                        // exactly contentPadding tall before the divider.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppTheme.dimensions.contentPadding)
                        )
                        // Divider line
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(AppTheme.dimensions.dividerThickness)
                                .background(AppTheme.colors.dividerColors.colorDividerOnpagePrimary)
                        )

                        // false selects the title-only PersonalizedServicesSection, and true
                        // selects DataSharingSection, which adds a description. Both read
                        // personalizedServicesChecked and personalizedServicesEnabled and report
                        // through onPersonalizedServicesCheckChanged, so the caller handles the
                        // toggle the same way in either case.
                        if (!dataSharingEnabled) {
                            PersonalizedServicesSection(
                                onPersonalizedServicesCheckChanged,
                                state
                            )
                        } else {
                            DataSharingSection(
                                onPersonalizedServicesCheckChanged,
                                state
                            )
                        }

                        // Closing gap and divider, which separate this block from the language,
                        // notifications or close-account row that follows.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppTheme.dimensions.contentPadding)
                        )
                        // Divider line
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(AppTheme.dimensions.dividerThickness)
                                .background(AppTheme.colors.dividerColors.colorDividerOnpagePrimary)
                        )
                    }

                    // The whole row is clickable and calls onLanguageTapped. The chevron has a
                    // null contentDescription, so screen readers treat it as decorative and rely
                    // on the row's text.
                    if (state.showLanguagePicker) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(top = AppTheme.dimensions.contentPadding)
                                .clickable {
                                    onLanguageTapped()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(SettingsR.string.other_settings_language),
                                color = AppTheme.colors.text.primary,
                                style = AppTheme.typography.body
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = iconPainter(IconsR.drawable.icon_disclosure_right),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(AppTheme.colors.contentNeutralSubtle)
                            )
                        }

                        // Gap and divider after the language row. They are drawn only together
                        // with the row, so hiding it leaves no extra divider.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppTheme.dimensions.contentPadding)
                        )
                        // Divider line
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(AppTheme.dimensions.dividerThickness)
                                .background(AppTheme.colors.dividerColors.colorDividerOnpagePrimary)
                        )
                    }

                    // Same pattern as the language row. Visibility comes from
                    // state.showNotifications, and a tap anywhere on the row calls
                    // onNotificationsTapped.
                    if (state.showNotifications) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(top = AppTheme.dimensions.contentPadding)
                                .clickable {
                                    onNotificationsTapped()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(SettingsR.string.notifications),
                                color = AppTheme.colors.text.primary,
                                style = AppTheme.typography.body
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = iconPainter(IconsR.drawable.icon_disclosure_right),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(AppTheme.colors.contentNeutralSubtle)
                            )
                        }

                        // Trailing gap and divider for the notifications row, shown and hidden
                        // together with it.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppTheme.dimensions.contentPadding)
                        )
                        // Divider line
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(AppTheme.dimensions.dividerThickness)
                                .background(AppTheme.colors.dividerColors.colorDividerOnpagePrimary)
                        )
                    }

                    // Unconditional row, so close account is always present whichever optional
                    // rows are hidden. fillMaxWidth makes the full card width tappable, and a tap
                    // calls closeAccount directly, with no confirmation step in this composable.
                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = AppTheme.dimensions.contentPadding)
                            .clickable {
                                closeAccount()
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Warning icon tinted with the critical content color; the end padding
                        // separates it from the label.
                        Image(
                            painter = iconPainter(IconsR.drawable.icon_warning),
                            contentDescription = null,
                            modifier = Modifier.padding(end = AppTheme.dimensions.iconPadding),
                            colorFilter = ColorFilter.tint(AppTheme.colors.contentCritical)
                        )

                        // The label uses the error text color so it matches the critical tint on
                        // the icon.
                        Text(
                            text = stringResource(SettingsR.string.close_account),
                            color = AppTheme.colors.textColors.colorTextUsercommError,
                            style = AppTheme.typography.body
                        )
                    }

                    // The rows carry only top padding, so this zero-height Spacer with top padding
                    // adds the bottom inset inside the card after the last row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.dimensions.contentPadding)
                    )
                }
            }
        }
    }
}

/**
 * Row with a title and a switch for personalized services, bound to
 * state.personalizedServicesChecked and personalizedServicesEnabled. The text column takes weight
 * 1f with end padding, so a long title wraps before reaching the switch instead of pushing it off
 * the row.
 */
@Composable
fun PersonalizedServicesSection(
    onPersonalizedServicesCheckChanged: (Boolean) -> Unit,
    state: OtherSettingsState,
) {
    Row(
        modifier = Modifier
            .padding(top = AppTheme.dimensions.contentPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the column all the width the switch does not use. smallPadding keeps a
        // gap between the text and the switch.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimensions.smallPadding)
        ) {
            Text(
                text = stringResource(SettingsR.string.settings_personalized_services),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body
            )
        }

        // Controlled by the caller: it shows personalizedServicesChecked and forwards the new
        // value. When personalizedServicesEnabled is false, it is disabled and uses the muted
        // disabled colors.
        Switch(
            checked = state.personalizedServicesChecked,
            onCheckedChange = onPersonalizedServicesCheckChanged,
            modifier = Modifier.height(28.dp).wrapContentHeight(),
            enabled = state.personalizedServicesEnabled,
            colors = SwitchColors(
                checkedTrackColor = AppTheme.colors.contentAccent,
                uncheckedTrackColor = AppTheme.colors.backgroundColors.colorBgSurfaceTertiary,
                disabledCheckedTrackColor = AppTheme.colors.contentNeutral,
                disabledUncheckedTrackColor = AppTheme.colors.contentNeutralMuted,
                checkedThumbColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                uncheckedThumbColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                disabledCheckedThumbColor = AppTheme.colors.contentNeutralMuted,
                disabledUncheckedThumbColor = AppTheme.colors.contentNeutralMuted,
                uncheckedIconColor = AppTheme.colors.contentNeutralMuted,
                checkedIconColor = AppTheme.colors.contentNeutralMuted,
                disabledCheckedIconColor = AppTheme.colors.contentNeutralMuted,
                disabledUncheckedIconColor = AppTheme.colors.contentNeutralMuted,
                uncheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                checkedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                disabledCheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                disabledUncheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary
            )
        )
    }
}

/**
 * Same layout and switch binding as PersonalizedServicesSection, but with a data-sharing title and
 * a caption-style description below it. Both sections drive the same state fields and callback, so
 * only the text differs.
 */
@Composable
fun DataSharingSection(
    onPersonalizedServicesCheckChanged: (Boolean) -> Unit,
    state: OtherSettingsState,
) {
    Row(
        modifier = Modifier
            .padding(top = AppTheme.dimensions.contentPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimensions.smallPadding)
        ) {
            Text(
                text = stringResource(SettingsR.string.data_sharing_title),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body
            )
            // The description uses the secondary text color and caption style to sit below the
            // title as supporting text. It shares the weighted column, so long descriptions wrap
            // and do not push the switch.
            Text(
                text = stringResource(SettingsR.string.data_sharing_description),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.caption
            )
        }

        // Bound to the same personalizedServices fields and callback as the other section, so a
        // toggle here reaches the caller as the same event.
        Switch(
            checked = state.personalizedServicesChecked,
            onCheckedChange = onPersonalizedServicesCheckChanged,
            modifier = Modifier.height(28.dp).wrapContentHeight(),
            enabled = state.personalizedServicesEnabled,
            colors = SwitchColors(
                checkedTrackColor = AppTheme.colors.contentAccent,
                uncheckedTrackColor = AppTheme.colors.backgroundColors.colorBgSurfaceTertiary,
                disabledCheckedTrackColor = AppTheme.colors.contentNeutral,
                disabledUncheckedTrackColor = AppTheme.colors.contentNeutralMuted,
                checkedThumbColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                uncheckedThumbColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                disabledCheckedThumbColor = AppTheme.colors.contentNeutralMuted,
                disabledUncheckedThumbColor = AppTheme.colors.contentNeutralMuted,
                uncheckedIconColor = AppTheme.colors.contentNeutralMuted,
                checkedIconColor = AppTheme.colors.contentNeutralMuted,
                disabledCheckedIconColor = AppTheme.colors.contentNeutralMuted,
                disabledUncheckedIconColor = AppTheme.colors.contentNeutralMuted,
                uncheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                checkedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                disabledCheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary,
                disabledUncheckedBorderColor = AppTheme.colors.backgroundColors.colorBgPageSecondary
            )
        )
    }
}

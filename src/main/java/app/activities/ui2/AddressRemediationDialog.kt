/*
 * Renders a remediation prompt from loaded metadata copy as a Material AlertDialog. The title slot
 * holds an icon chosen by the copy's icon name, the text slot holds the copy's title and body
 * centred, and the confirm slot holds the copy's CTA as a full-width button. Both actions go to
 * the caller: a dismiss request (outside tap or back) calls dismissAddressRemediationDialog, and
 * the button calls addressRemediationWebFlow. The dialog keeps no state of its own, so it stays on
 * screen for as long as the caller composes it. Sizes come from the theme's dimension scale, and
 * colors and text styles come from the composition locals.
 */
package app.activities.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import app.account.metadata.DataResult
import app.resources4.DrawableResources as ResourceIds
import theme.LocalColors as LocalThemeColors
import theme.LocalTypography as LocalThemeTypography
import theme.dimensions
import com.eldarix.ui.components.button.TextButton
import icons.iconPainter

/**
 * The savings home's address remediation prompt (the metadata's remediation copy): its icon's
 * drawable by the copy's icon name, the title, the body and the button that opens the remediation page.
 */
@Composable
fun AddressRemediationDialog(
    state: DataResult.LoadedContent,
    dismissAddressRemediationDialog: () -> Unit,
    addressRemediationWebFlow: () -> Unit,
) {
    // The dialog is clipped to rounded corners of dimensions.size3. The confirm button is inset by
    // size3 on each side and size7 at the bottom, so it does not touch the dialog edge.
    AlertDialog(
        onDismissRequest = { dismissAddressRemediationDialog() },
        confirmButton = {
            TextButton(
                text = state.cta,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.size3,
                        end = dimensions.size3,
                        bottom = dimensions.size7,
                    ),
                onClick = { addressRemediationWebFlow() },
            )
        },
        modifier = Modifier.clip(RoundedCornerShape(dimensions.size3)),
        title = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The circle color is read from the theme on each composition. The drawer is
                // remembered with that color as its key, so it is rebuilt only when the subtle
                // neutral background changes.
                val circleColor = LocalThemeColors.current.backgroundNeutralSubtle
                // Circle painted behind the icon
                val circleDrawer = remember(circleColor) { ColorDrawBehind(circleColor) }

                // Unknown names fall back to the info icon. Some names share a resource, such as
                // "card" and "icon_add_card".
                val iconRes = when (state.iconName) {
                    "icon_circle_info" -> ResourceIds.icon_circle_info
                    "icon_lock" -> ResourceIds.icon_lock
                    "pay_with_your_savings_icon" -> ResourceIds.illustration_bank_account
                    "icon_dollar_bill" -> ResourceIds.icon_dollar_bill
                    "icon_card_decline" -> ResourceIds.icon_card_decline
                    "icon_checkmark" -> ResourceIds.icon_checkmark
                    "icon_circle_checkmark" -> ResourceIds.icon_circle_checkmark
                    "pie_chart" -> ResourceIds.icon_pie_chart
                    "card" -> ResourceIds.icon_add_card
                    "clock" -> ResourceIds.icon_history
                    "icon_add_card" -> ResourceIds.icon_add_card
                    "icon_warning" -> ResourceIds.icon_warning
                    "set_up_direct_deposit_icon" -> ResourceIds.illustration_direct_deposits_atomic
                    "get_your_affirm_card_today_icon" -> ResourceIds.illustration_get_your_affirm_card_today
                    "dollar_sign" -> ResourceIds.icon_dollar_bill
                    else -> ResourceIds.icon_circle_info
                }

                // The tint with SrcIn paints the icon's shape solid black. The circle from
                // drawBehind is not filtered and keeps its own color.
                Image(
                    painter = iconPainter(iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .drawBehind(circleDrawer),
                    colorFilter = ColorFilter.tint(LocalThemeColors.current.textPrimary, BlendMode.SrcIn),
                )
            }
        },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The title has size2 above it and size3 below, which spaces it from the icon and
                // the body. It fills the width and is centred, so long copy wraps evenly on both
                // sides.
                Text(
                    text = state.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensions.size2,
                            bottom = dimensions.size3,
                        ),
                    textAlign = TextAlign.Center,
                    style = LocalThemeTypography.current.heading,
                )

                // The body has no padding of its own. Its gap from the title comes only from the
                // title's bottom padding.
                Text(
                    text = state.body,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalThemeTypography.current.body,
                )
            }
        },
    )
}

/*
 * Renders one horizontal autopay row: a theme-tinted icon, the status text from `autopay`, an
 * uppercase on/off label and a small secondary button pushed to the row's end. `autopay.enabled`
 * alone picks both the label string and its colour, green when on and red when off. Tapping the
 * button runs an `ActionDispatcher` built from `makePaymentTapped` and `autopay`. That dispatcher
 * is remembered, so it is rebuilt only when either value changes. A null `modifier` falls back to
 * the bare `Modifier`, so the container then gets no extra styling.
 */
@file:JvmName("AutopaySectionKt")

package app.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import ui.copy.AffirmCopyText as CopyText
import androidx.compose.ui.res.painterResource
import app.loans.ui3.StringResIds
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.scaffold.ContentContainer
import app.ui2.AutoPay
import com.eldarix.copy.kotlin.network.response.stripFormatting
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.ui.components.button.TextButton
import java.util.Locale

@Composable
fun AutopaySection(
    autopay: AutoPay,
    makePaymentTapped: (Action) -> Unit,
    modifier: Modifier?,
    icon: Int
) {
    ContentContainer(modifier = modifier ?: Modifier) {
        val dimensions = LocalCustomDimensions.current
        Row(
            Modifier
                .fillMaxWidth()
                .padding(dimensions.screenHorizontalMargin)
        ) {
            // `contentDescription` is null, so accessibility services treat the icon as
            // decorative. The tint replaces whatever colour the drawable carries.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = dimensions.iconEndMargin)
                    .size(dimensions.iconSize),
                colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconDefault)
            )
            CopyText(
                autopay.status,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = dimensions.textEndMargin),
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyMedium
            )
            // Uppercasing with `Locale.ROOT` gives the same result on every device locale,
            // avoiding locale-specific case rules such as Turkish dotted i.
            Text(
                if (autopay.enabled) {
                    stringResource(id = StringResIds.loan_detail_autopay_on)
                        .uppercase(Locale.ROOT)
                } else {
                    stringResource(id = StringResIds.loan_detail_autopay_off)
                        .uppercase(Locale.ROOT)
                },
                modifier = Modifier.align(Alignment.CenterVertically),
                color = if (autopay.enabled) {
                    ThemeColors.LocalColors.current.textColors.colorTextAccentGreen
                } else {
                    ThemeColors.LocalColors.current.textColors.colorTextAccentRed
                },
                style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.bodyMedium
            )
            // The weighted spacer takes all width left over after the icon and texts, which pushes
            // the button flush against the row's end padding.
            Spacer(Modifier.weight(1f))
            // The dispatcher is remembered keyed on both `makePaymentTapped` and `autopay`, so a
            // new one is built only when either changes. `::invoke` hands its method to the button
            // as the click handler.
            TextButton(
                text = autopay.buttonLabel.stripFormatting(),
                modifier = Modifier.align(Alignment.CenterVertically),
                onClick = remember(makePaymentTapped, autopay) { ActionDispatcher(makePaymentTapped, autopay) }::invoke,
                size = ButtonSize.SMALL,
                emphasis = ButtonEmphasis.SECONDARY,
            )
        }
    }
}

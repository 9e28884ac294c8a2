/*
 * Renders a drawer for picking one instrument from a list, optionally linking a new bank account,
 * and confirming with the chosen instrument's call to action. drawerContent creates one
 * InstrumentHolder, seeded with the incoming selection, and hands it to every instrumentRow and to
 * actionButton. Rows write the tapped instrument into the holder's state, and actionButton reads
 * that same state to decide which button to show. Picking a row only changes this local selection;
 * the parent callbacks run only when the action button or the link row is tapped.
 */
package app.depositwithdraw2

import affirm.icons.R as IconsR
import affirm.savings.R as SavingsR
import theme.LocalColors
import theme.LocalDimensions
import theme.TextStyleLocal
import theme.colors
import theme.dimensions
import theme.typography
import androidx.compose.material.RadioButton
import icons.iconPainter
import app.capture.decodeBase64Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.eldarix.savings.v2.api.models.depositwithdraw.AccountsDrawer
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import com.eldarix.savings.v2.api.models.depositwithdraw.Instruments
import com.eldarix.ui.components.button.TextButton

@Composable
fun drawerContent(
    instruments: Instruments,
    selectedInstrument: Instrument?,
    accountsDrawer: AccountsDrawer,
    onInstrumentCtaClicked: (Instrument) -> Unit,
    onLinkBankAccountClicked: () -> Unit
) {
    // remember has no keys, so the holder is built once and keeps the user's pick across
    // recompositions; a later change to selectedInstrument does not reset it.
    val instrumentHolder = remember { InstrumentHolder(selectedInstrument) }
    Column(
        Modifier.background(color = LocalColors.current.backgroundColors.colorBgSurfacePrimary)
    ) {
        Text(
            accountsDrawer.title,
            modifier = Modifier.align(Alignment.Companion.CenterHorizontally)
                .padding(top = LocalDimensions.current.large, bottom = LocalDimensions.current.medium),
            color = LocalColors.current.textColors.colorTextDefault,
            style = TextStyleLocal.current.appRefreshTypographies.title3,
        )
        // Rows follow the order of the instruments list; an empty list leaves only the title, the
        // dividers and the button area.
        instruments.instruments.forEach { instrument ->
            instrumentRow(instrument, instrumentHolder)
        }
        Divider(
            color = LocalColors.current.borderDefault
        )
        // disabled is nullable and only an explicit true hides the row, so null counts as enabled;
        // a blank value also hides it. For example, disabled=null with value "x" is shown, while
        // disabled=false with value "  " is hidden.
        if (accountsDrawer.linkNewAccountCta.disabled != true && accountsDrawer.linkNewAccountCta.value.isNotBlank()) {
            linkBankAccountButton(accountsDrawer, onLinkBankAccountClicked)
        }
        Divider(
            color = LocalColors.current.borderDefault
        )
        // Placed last so the confirm button sits below every row and the link entry.
        actionButton(onInstrumentCtaClicked, instrumentHolder)
    }
}

@Composable
fun actionButton(
    onInstrumentCtaClicked: (Instrument) -> Unit,
    selectedInstrumentState: InstrumentHolder,
) {
    Box(
        Modifier.padding(horizontal = LocalDimensions.current.medium, vertical = LocalDimensions.current.medium)
    ) {
        // The Box and its padding are always drawn; it stays empty when nothing is selected or the
        // selected instrument has no action.
        val instrument = selectedInstrumentState.state.value
        // Keying on the instrument builds a fresh click lambda whenever the selection changes, so
        // the callback always receives the currently selected instrument.
        instrument?.action?.let { actionCta ->
            val buttonClick = remember(onInstrumentCtaClicked, instrument) {
                { onInstrumentCtaClicked(instrument) }
            }
            // Enabled unless the action's disabled flag is exactly true; the action's message is
            // the label.
            TextButton(
                actionCta.message,
                buttonClick,
                modifier = Modifier.fillMaxWidth().testTag("saveButton"),
                enabled = actionCta.disabled != true
            )
        }
    }
}

@Composable
fun instrumentRow(
    instrument: Instrument,
    selectedInstrumentState: InstrumentHolder
) {
    // Keyed only on the instrument, so the lambda keeps the holder it captured when the row was
    // first composed.
    val rowClick = remember(instrument) { { selectedInstrumentState.state.value = instrument } }
    Row(
        Modifier.fillMaxWidth()
            .padding(start = dimensions.medium, end = dimensions.medium, bottom = dimensions.large)
            .clickable(onClick = rowClick),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // Writes the same value as the row click, so tapping either the radio button or the rest
        // of the row selects this instrument.
        val actionRunner = remember(instrument) { { selectedInstrumentState.state.value = instrument } }
        // Whether the radio is marked depends on Instrument's equals, compared against the
        // holder's current value.
        RadioButton(
            modifier = Modifier.padding(end = dimensions.small),
            selected = instrument == selectedInstrumentState.state.value,
            onClick = actionRunner
        )
        // The decoded bitmap is only drawn in the branch for instruments that have an action.
        val iconBitmap = instrument.icon.decodeBase64Bitmap()
        // Instruments without an action are shown greyed out with a generic bank icon.
        when(instrument.action) {
            null -> {
               Image(
                   painter = iconPainter(IconsR.drawable.icon_bank),
                   contentDescription = stringResource(SavingsR.string.savings_accessibility_account_selection),
                   modifier = Modifier.align(Alignment.Companion.CenterVertically)
                       .width(dimensions.iconSizeMedium)
                       .height(dimensions.iconSizeMedium),
                   colorFilter = ColorFilter.tint(colors.contentDisabled),
               )

            }
            else -> {
                // Instruments with an action show their own decoded icon, untinted.
                Image(
                    painter = BitmapPainter(iconBitmap.asImageBitmap()),
                    contentDescription = stringResource(SavingsR.string.savings_accessibility_account_selection),
                    modifier = Modifier.align(Alignment.Companion.CenterVertically)
                        .width(dimensions.iconSizeMedium)
                        .height(dimensions.iconSizeMedium),
                )

            }
        }

        Column(modifier = Modifier.align(Alignment.Companion.CenterVertically).padding(start = dimensions.small)) {
            // Title and subtitle follow the same action check as the icon: both use the disabled
            // colour when there is no action; otherwise the subtitle uses the secondary colour.
            Text(instrument.title, style = when(instrument.action) {
                null -> TextStyleLocal.current.appRefreshTypographies.bodyMedium.copy(color = colors.contentDisabled)
                else -> TextStyleLocal.current.appRefreshTypographies.bodyMedium
            })
            Text(instrument.subtitle, style = when(instrument.action) {
                null -> TextStyleLocal.current.appRefreshTypographies.bodyRegular.copy(color = colors.contentDisabled)
                else -> TextStyleLocal.current.appRefreshTypographies.bodyRegular.copy(color = colors.contentSecondary)
            })
        }
    }
}

@Composable
fun linkBankAccountButton(
    accountsDrawer: AccountsDrawer,
    onLinkBankAccountClicked: () -> Unit
) {
    // Keyed on the callback so a new callback from the parent replaces the cached lambda.
    val rowClick = remember(onLinkBankAccountClicked) { { onLinkBankAccountClicked() } }
    Row(
        Modifier.padding(LocalDimensions.current.large).clickable(onClick = rowClick),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // The add icon is tinted with the link colour to match the text, and reuses the CTA
        // message as its content description.
        Image(
            painter = iconPainter(IconsR.drawable.icon_add),
            contentDescription = accountsDrawer.linkNewAccountCta.message,
            modifier = Modifier.height(LocalDimensions.current.iconSizeSmall).padding(end = LocalDimensions.current.xxSmall),
            colorFilter = ColorFilter.tint(LocalColors.current.textColors.colorTextLink),
        )
        Text(
            accountsDrawer.linkNewAccountCta.message,
            color = LocalColors.current.textColors.colorTextLink,
            style = TextStyleLocal.current.appRefreshTypographies.subheadMedium,
        )
        // The weighted spacer takes all leftover width, pushing limitCounter to the row's end
        // edge.
        Spacer(Modifier.weight(1f))
        Text(
            accountsDrawer.limitCounter,
            color = LocalColors.current.textColors.colorTextSupplementary,
            style = TextStyleLocal.current.appRefreshTypographies.footnoteRegular,
        )
    }
}

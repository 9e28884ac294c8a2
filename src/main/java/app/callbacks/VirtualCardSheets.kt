/*
 * Compose pieces for the virtual card pages: a fixed acceptance notice, one partner instruction
 * block built from a WalmartRowData row, and an information bottom sheet whose texts come from
 * BottomSheetContent. The instruction block turns its button click into the row's own ViewAction,
 * sent through the given handler. The sheet leaves every action to the lambdas it is given and
 * keeps no visibility state of its own, so it closes only when the caller sets show to false, for
 * example in onDismiss.
 */
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import app.vcn.page.GooglePayPresenter.ViewAction
import app.virtualcard.StringIds
import app.walmart.config.WalmartRowData
import com.eldarix.ui.components.button.Button
import events.UiEventHandler
import theme.LocalDimensions
import theme.TextStyleLocal

/** The notice under a virtual card's details: where the card is accepted. */
@Composable
fun CardUsageNotice() {
    Text(
        text = stringResource(StringIds.card_acceptance_warning),
        style = TextStyleLocal.current.bodyRegular,
    )
}

/** One step of a partner's instructions: its title, its text and its call to action. */
@Composable
fun PartnerInstructions(
    row: WalmartRowData,
    uiEventHandler: UiEventHandler<ViewAction>,
) {
    Column(modifier = Modifier.padding(top = LocalDimensions.current.spacingMedium)) {
        // title, subtitle and ctaText are string resource ids, resolved for the current
        // configuration at composition.
        Text(text = stringResource(row.title), style = TextStyleLocal.current.bodySemibold)
        Text(text = stringResource(row.subtitle), style = TextStyleLocal.current.bodyRegular)
        // The click sends the row's own action, so several rows can share one handler and still be
        // told apart.
        Button(
            text = stringResource(row.ctaText),
            onClick = { uiEventHandler.onEvent(row.onCtaClick) },
            modifier = Modifier.fillMaxWidth().padding(top = LocalDimensions.current.spacingSmall),
            emphasis = row.walmartLogoEmphasis,
        )
    }
}

/** The texts of an information sheet; [secondaryIsCritical] marks a secondary action that can't be undone. */
data class BottomSheetContent(
    val title: String,
    val body: String,
    val secondBody: String?,
    val positiveText: String,
    val secondaryText: String,
    val secondaryIsCritical: Boolean,
)

/** A bottom sheet with a title, its texts and two actions, shown while [show] holds. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    onPositive: () -> Unit,
    onSecondary: () -> Unit,
    content: BottomSheetContent,
) {
    /**
     * Returning before ModalBottomSheet takes it out of composition, so the sheet's state starts
     * afresh the next time show turns true.
     */
    if (!show) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(LocalDimensions.current.horizontalPadding)) {
            Text(text = content.title, style = TextStyleLocal.current.headlineSemibold)
            Text(text = content.body, style = TextStyleLocal.current.bodyRegular)
            // A null secondBody leaves this line out, and the buttons follow the first body
            // directly.
            content.secondBody?.let { Text(text = it, style = TextStyleLocal.current.bodyRegular) }
            Button(text = content.positiveText, onClick = onPositive, modifier = Modifier.fillMaxWidth())
            // Secondary emphasis is fixed; only the tone changes, critical when
            // secondaryIsCritical is true and accent otherwise.
            Button(
                text = content.secondaryText,
                onClick = onSecondary,
                modifier = Modifier.fillMaxWidth(),
                emphasis = ButtonEmphasis.SECONDARY,
                colors = if (content.secondaryIsCritical) ButtonTone.CRITICAL else ButtonTone.ACCENT,
            )
        }
    }
}

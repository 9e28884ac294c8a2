/*
 * Builds a decline screen from a DeclinedDataHolder: DeclineV2Screen places a close button above a
 * padded column that holds DeclineV2Content followed by FlowButtons. The content shows an optional
 * hero image, a header and one or two paragraphs from flowCopy, while FlowButtons shows a primary
 * button and, when both its text and action exist, a secondary one. Taps reach the UiEventHandler
 * as GuaranteeDeclinedPresenter events, either the close-clicked event or ActionTapped wrapping a
 * navigation action. The screen's callbacks are remembered and keyed on what they capture, so they
 * are rebuilt only when those inputs change.
 */
package app.income.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.depositwithdraw2.QuickAmountClickAction
import com.eldarix.actions.network.models.AppNavigationActionV1 as ActionTrigger
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter
import app.funding.ui.DeclinedDataHolder
import events.UiEventHandler
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import app.ui.button.ButtonEmphasis
import coil.compose.AsyncImage
import com.eldarix.ui.components.button.TextButton
import ui.copy.CopyText

@Composable
fun DeclineV2Screen(declinedData: DeclinedDataHolder?, uiEventHandler: UiEventHandler<GuaranteeDeclinedPresenter.Event>, modifier: Modifier = Modifier) {
    // Nothing is shown until the decline data is available
    if (declinedData == null) {
        return
    }
    Column(modifier) {
        // The lambda is remembered per uiEventHandler, so TextActionButton gets the same instance
        // on every recomposition until the handler changes; every tap sends
        // GuaranteeDeclinedCloseClickedEvent.
        val function2 = remember(uiEventHandler) { { uiEventHandler.handle(GuaranteeDeclinedPresenter.Event.GuaranteeDeclinedCloseClickedEvent) } }
        TextActionButton(onClick = function2)
        // The caller's modifier is applied only to the outer column, not again here.
        val modifier2 = Modifier
            .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)
            .padding(
                top = LocalCustomDimensions.current.screenVerticalXSmallMargin,
                bottom = LocalCustomDimensions.current.screenVerticalLargeMargin
            )
        Column(modifier2) {
            // weight(1f) lets the content take the height the column has left after FlowButtons is
            // measured, while the buttons still come after it.
            DeclineV2Content(declinedData, Modifier.weight(1.0f))
            // Each action passed up from FlowButtons is wrapped in ActionTapped before reaching
            // the handler.
            val function = remember(uiEventHandler) { { action: ActionTrigger -> uiEventHandler.handle(GuaranteeDeclinedPresenter.GuaranteeDeclinedEvent.ActionTapped(action)) } }
            FlowButtons(declinedData, function = function)
        }
    }
}

@Composable
fun FlowButtons(declinedData: DeclinedDataHolder, modifier: Modifier = Modifier, function: (ActionTrigger) -> Unit) {
    // wrapContentHeight keeps this column only as tall as the buttons it holds.
    Column(modifier.wrapContentHeight().fillMaxWidth()) {
        val e3 = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth()
            .padding(bottom = LocalCustomDimensions.current.screenVerticalSmallMargin)
        val value = declinedData.data.flowCopy.buttonPrimaryText.value
        // The QuickAmountClickAction is built once per pair of function and declinedData; let
        // wraps it in a () -> Unit for TextButton, and whatever invoke returns is dropped.
        val function3 = remember(function, declinedData) { QuickAmountClickAction(function, declinedData, 1) }.let { { it.invoke(); Unit } }
        TextButton(value, function3, e3)

        // The secondary button needs both its text and its action
        if (declinedData.data.flowCopy.buttonSecondaryText != null && declinedData.data.buttonSecondaryAction != null) {
            val modifier3 = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(bottom = LocalCustomDimensions.current.screenVerticalSmallMargin)
            // The !! here and in function4 rely on the null checks in the enclosing condition.
            val value1: String = declinedData.data.flowCopy.buttonSecondaryText!!.value
            val emphasis = ButtonEmphasis.SECONDARY
            // The secondary action is read from declinedData when tapped, not when composed, and
            // is passed to function directly rather than through QuickAmountClickAction like the
            // primary button.
            val function4 = remember(function, declinedData) { { function(declinedData.data.buttonSecondaryAction!!) } }
            TextButton(value1, function4, modifier3, emphasis = emphasis)
        }
    }
}

@Composable
fun DeclineV2Content(declinedData: DeclinedDataHolder, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        // An empty heroImageUrl skips the image, so the header becomes the first item; with a null
        // contentDescription the image carries no accessibility label.
        if (declinedData.data.heroImageUrl.length > 0) {
            val s = declinedData.data.heroImageUrl
            AsyncImage(
                model = s,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalCustomDimensions.current.screenVerticalXSmallMargin),
                contentScale = ContentScale.FillWidth
            )
        }

        val flowCopy = declinedData.data.flowCopy
        val value = flowCopy.header.value
        // The header uses title1 and the paragraphs use bodyRegular, all in the contentNeutral
        // colour.
        val q = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
        val c = ThemeColors.localColors.current.contentNeutral
        Text(
            text = value,
            modifier = Modifier.padding(vertical = LocalCustomDimensions.current.screenVerticalXSmallMargin),
            color = c,
            style = q.title1
        )
        val paragraph1 = flowCopy.paragraph1
        val q1 = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
        val c1 = ThemeColors.localColors.current.contentNeutral
        // Only bottom padding is set, so each paragraph's spacing comes from the gap below it.
        val modifier5 = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalXSmallMargin)
        CopyText(
            paragraph1,
            modifier5,
            style = q1.bodyRegular,
            color = c1
        )
        val paragraph2 = flowCopy.paragraph2
        // paragraph2 is optional: when it is null the column ends after paragraph1.
        if (paragraph2 != null) {
            val q22 = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
            val c22 = ThemeColors.localColors.current.contentNeutral
            val modifier52 = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalXSmallMargin)
            CopyText(
                paragraph2,
                modifier52,
                style = q22.bodyRegular,
                color = c22
            )
        }
    }
}

@Composable
fun TextActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The row fills the width but holds only the close icon, which sits at its start with no
    // accessibility label.
    Row(modifier.fillMaxWidth()) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

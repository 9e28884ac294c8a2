/*
 * Shows selectable option buttons that stay on screen only while no message is supplied.
 * OptionItemsVisibility wraps the list in AnimatedVisibility, keeps only the title-type items and
 * hands them to TitleOptionItems. TitleOptionItems lays them out in a wrapping FlowRow with one
 * OptionItemButton per item. A click reports the original OptionItem back through onSelection, so
 * the caller decides what a selection does. Colors, border, shape and spacing come from
 * BrandingHost and Dimensions.
 */
package app.carousel2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import icons.BrandingHost
import icons.Dimensions

@Composable
fun OptionItemsVisibility(
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
) {
    // The options are shown only while message is null. When a message arrives they fade out, and
    // they reappear if message becomes null again.
    AnimatedVisibility(
        visible = message == null,
        enter = V.C0_2.a,
        exit = fadeOut(),
    ) {
        // filterIsInstance drops every TypedOptionItem that is not a TitleOptionItem, so other
        // types are never rendered. An empty result gives an empty FlowRow.
        TitleOptionItems(
            optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
            onSelection,
        )
    }
}

@Composable
fun TitleOptionItems(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit,
) {
    // FlowRow wraps buttons onto a new line when the width runs out. The same itemSpacing is used
    // between buttons in both directions and as the vertical padding.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = Dimensions.Spacing.itemSpacing,
                ),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacing.itemSpacing, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.itemSpacing, Alignment.Top),
    ) {
        // Buttons appear in list order. Each lambda captures its own optionItem, so tapping a
        // button reports that exact item rather than the last one in the loop.
        for (optionItem in optionItems) {
            OptionItemButton(
                label = optionItem.titleItem.title,
                onSelection = { onSelection(optionItem) },
            )
        }
    }
}

@Composable
fun OptionItemButton(
    label: String,
    onSelection: () -> Unit,
) {
    // Every tap calls onSelection again. The container color is the same for the enabled and
    // disabled states, and only the text color differs.
    TextButton(
        modifier = Modifier,
        onClick = { onSelection() },
        colors =
            ButtonDefaults.buttonColors(
                containerColor = BrandingHost.getBranding().secondary.optionItemBackground,
                contentColor = BrandingHost.getBranding().primary.optionItemText,
                disabledContainerColor = BrandingHost.getBranding().secondary.optionItemBackground,
                disabledContentColor = BrandingHost.getBranding().primary.optionItemDisabledText,
            ),
        border =
            BorderStroke(
                Dimensions.Border.width,
                BrandingHost.getBranding().secondary.optionItemBorder,
            ),
        shape = RoundedCornerShape(Dimensions.CornerRadius.button),
        contentPadding =
            PaddingValues(
                Dimensions.Spacing.buttonPadding,
            ),
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

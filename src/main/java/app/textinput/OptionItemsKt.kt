/*
 * Renders a vertical group of outlined option buttons, one per option item. Items whose optionId
 * matches a selected item get a highlighted border, selected semantics and a tinted checkmark, and
 * any validation message is shown below the list. OptionItemList turns a single nullable selection
 * into the list form that OptionItemListContent expects. A tap only reports the item through
 * onItemSelected, so the caller owns the selection and must update it.
 */
package app.textinput

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import app.chat.PainterTinting
import app.drawable2.R
import icons.BrandingHost
import app.theme.Dimensions
import app.validation.ValidationMessages

/**
 * Single-selection entry point with no state of its own; the caller must pass the new selection
 * back after onItemSelected fires.
 */
@Composable
internal fun OptionItemList(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: OptionItem.TypedOptionItem.TitleOptionItem?,
    error: Input.ValidationError?,
    checkmarkIcon: Painter,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit
) {
    // A null selection becomes an empty list, so no button is marked; otherwise the single item
    // forms a one-element list.
    val items = when (selectedOptionItem) {
        null -> emptyList()
        else -> listOf(selectedOptionItem)
    }
    OptionItemListContent(optionItems, items, error, checkmarkIcon, onItemSelected)
}

/**
 * Shared by single and multiple selection: selectedOptionItems may hold any number of items, and
 * buttons always follow the order of optionItems.
 */
@Composable
internal fun OptionItemListContent(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    error: Input.ValidationError?,
    checkmarkIcon: Painter,
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit
) {
    // selectableGroup lets accessibility services treat the buttons as one set of choices, and
    // spacedBy also puts a gap before the error text.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.itemSpacing)
    ) {
        // Selection is matched by optionId, not object identity, so an item rebuilt with the same
        // id still shows as selected; with ids [a, b, c] and selection [b], only the second button
        // is marked.
        optionItems.forEach { item ->
            val isSelected = selectedOptionItems.any { it.optionId == item.optionId }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                val buttonBorder = BorderStroke(
                    Dimensions.BorderWidth.button,
                    when {
                        isSelected -> BrandingHost.getBranding().colors.selectedBorder
                        else -> BrandingHost.getBranding().colors.border
                    }
                )
                // The click only forwards the item, and onItemSelected decides whether it is added
                // or removed; the selected flag exposes the state to screen readers.
                OutlinedButton(
                    onClick = { onItemSelected(item) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.buttonPadding)
                        .semantics { selected = isSelected },
                    shape = RoundedCornerShape(Dimensions.CornerRadius.button),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = BrandingHost.getBranding().colors.optionBackground
                    ),
                    border = buttonBorder
                ) {
                    Column(modifier = Modifier.padding(Dimensions.Spacing.titlePadding)) {
                        Text(
                            text = item.titleItem.title,
                            color = BrandingHost.getBranding().colors.primary,
                            textAlign = TextAlign.Start
                        )
                    }
                    // The weighted spacer takes the leftover width inside the button, which pushes
                    // the checkmark column to the end edge after the title.
                    Spacer(modifier = Modifier.weight(1f))
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Unselected items emit no icon, so the column stays empty instead of
                        // holding a hidden checkmark.
                        if (isSelected) {
                            Icon(
                                painter = checkmarkIcon,
                                contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                                tint = PainterTinting.resolveTint(BrandingHost.getBranding().colors.selectedIcon, checkmarkIcon),
                                modifier = Modifier
                                    .width(Dimensions.IconSize.checkmark)
                                    .height(Dimensions.IconSize.checkmark)
                            )
                        }
                    }
                }
            }
        }
        // Nothing is shown when ValidationMessages returns no text for the error; otherwise the
        // message appears under the last option in the error color.
        val errorText = ValidationMessages.text(error, LocalContext.current)
        errorText?.let {
            Text(
                text = it,
                color = BrandingHost.getBranding().colors.error
            )
        }
    }
}

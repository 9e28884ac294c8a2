/*
 * Renders a choice prompt from an inbound chat message and reports which option the user taps.
 * ShowOptionItems wraps the content in an incoming MessageBubble, keeps only title option items,
 * and narrows the optional message to a choices-response message before handing everything to
 * ShowChoicesSelections. ShowChoicesSelections takes the id of the first selected option from that
 * response, draws a header with the title, then one divider-separated, full-width button per item.
 * Buttons stay enabled only while no response message exists; after that, their disabled colors
 * mark the chosen option. The selectionId range is attached as semantics to the option list and to
 * each button.
 */
package app.carousel2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bubble.MessageBubble
import app.theme.Dimens
import app.theme.appColors
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import java.util.ArrayList
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

/**
 * Shows the title [OptionItem]s that were sent to the customer inside a [MessageBubble]
 *
 * @param optionItems items to show; only title option items are displayed
 */
@Composable
fun ShowOptionItems(
    enabled: Boolean,
    title: String,
    optionItems: List<OptionItem.TypedOptionItem>,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
    selectionId: TextRange
) {

    // A message that is not a ChoicesResponseMessage turns into null here, so
    // ShowChoicesSelections treats it as unanswered and keeps the buttons enabled.
    MessageBubble(
        isOutgoing = false,
        contentPadding = PaddingValues(Dimens.spacing),
        enabled = enabled,
        content = {

            ShowChoicesSelections(
                title,
                optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>() as ArrayList<OptionItem.TypedOptionItem.TitleOptionItem>,
                message as? Message.ChoicesResponseMessage,
                onSelection,
                selectionId
            )


        }
    )
}


/**
 * Shows the title and the selectable option items. Once a response [message] exists,
 * the options are disabled and the chosen one is highlighted.
 *
 */

@Composable
fun ShowChoicesSelections(
    title: String,
    items: ArrayList<OptionItem.TypedOptionItem.TitleOptionItem>,
    message: Message.ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit,
    selectionId: TextRange
) {
    // Prepare selected option ID.
    var selectedId: String? = null
    // This is null when there is no message or its content is some other format, and then no
    // option is highlighted.
    val choicesResponseMessageFormat = message?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat



    val selectedOptions = choicesResponseMessageFormat?.selectedOptions
    if (selectedOptions != null) {
    // Only the first selected option item is highlighted.
    val selectedOption = selectedOptions.firstOrNull()

    // An empty selectedOptions list leaves selectedId null, so every item renders unselected.
    if (selectedOption != null) {
        selectedId = selectedOption.optionId
    }
    }


// The zero spacing lets the header, dividers and buttons sit flush against each other.
Column(
    verticalArrangement = Arrangement.spacedBy(0.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().header.background)
            .minimumInteractiveComponentSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(Dimens.Text.padding),
            color = appColors().header.text,
            style = MaterialTheme.typography.bodyMedium
        )
    }
Column(modifier = Modifier.semantics { textSelectionRange = selectionId }){
    // For example, with selectedId "b" and items with ids "a" and "b", only "b" gets the selected
    // colors. An empty list shows just the header.
    items.forEach{item ->
        val selected = selectedId == item.optionId
        // Prepare color parameters.
        val backgroundColor = if (selected) appColors().option.selectedBackground else appColors().option.background
        val textColor = if  (selected)  appColors().option.selectedText else appColors().option.text
        // selectedId can only be set when a response message exists, and then every button is
        // disabled. The selected and unselected colors therefore take effect through the disabled
        // colors, while enabled buttons always use the plain option background and active text.
        val buttonColors = ButtonDefaults.textButtonColors(
            containerColor = appColors().option.background,
            contentColor = appColors().option.activeText,
            disabledContainerColor = backgroundColor,
            disabledContentColor = textColor
        )
        // The divider is drawn above every item, including the first, so it also separates the
        // first option from the header.
        HorizontalDivider(
            thickness = Dimens.Divider.thickness,
            color = appColors().header.divider
        )
        // The item itself goes to onSelection, and any non-null message disables all options, even
        // one that yields no selection.
        TextButton(
            onClick = { onSelection(item) },
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .semantics { textSelectionRange = selectionId },
            enabled = message == null,
            shape = RoundedCornerShape(Dimens.spacing),
            colors = buttonColors,
            contentPadding = PaddingValues(Dimens.spacing),
        ) {
            Text(
                text = item.titleItem.title,
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .padding(Dimens.Text.padding),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }


}
}
}

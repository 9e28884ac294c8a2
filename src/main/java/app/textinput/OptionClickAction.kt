/*
 * Binds one title option item to a selection callback, so invoking the action with no arguments
 * calls onSelect with that item.
 */
package app.textinput

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal class OptionClickAction(val onSelect: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
                                 val optionItem: OptionItem.TypedOptionItem.TitleOptionItem
)  : () -> Unit {
        override fun invoke() {
            onSelect(optionItem)
        }
    }

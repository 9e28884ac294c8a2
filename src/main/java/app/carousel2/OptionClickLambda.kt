/*
 * Click handler that passes its one stored title option to the item-click callback each time it
 * runs.
 */
package app.carousel2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

internal class OptionClickLambda(
    val onItemClick: (OptionItem) -> Unit,
    val option: OptionItem.TypedOptionItem.TitleOptionItem
) : Function0<Unit> {
    override fun invoke(){
        onItemClick(option)
    }
}

/*
 * Callback that passes each chosen option item unchanged to the view model's submitOptionItem.
 */
package app.melmelia

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

class OptionItemFunction(
    private val receiver: TelleTixViewModel,
) : (OptionItem) -> Unit {
    override fun invoke(p1: OptionItem) {
        receiver.submitOptionItem(p1)
    }
}

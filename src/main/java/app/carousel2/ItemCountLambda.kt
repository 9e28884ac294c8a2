/*
 * Returns the captured list's size, read again on every call rather than fixed at construction.
 */
package app.carousel2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

internal class ItemCountLambda(
    private val items: List<TitleItem.TitleItemWithInteractions>
) : Function0<Int> {
    override fun invoke(): Int {
        return items.size
    }
}

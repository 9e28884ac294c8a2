/*
 * Keeps a title item with its interactions, the selection callback and an optional message, and
 * when invoked renders carouselItemTexts with them passed by name.
 */
package app.carousel2

import androidx.compose.runtime.Composer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

internal class TitleItemLambda(
    private val interactions: TitleItem.TitleItemWithInteractions,
    private val onSelect: (OptionItem) -> Unit,
    private val message: Message?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Every invocation uses the values fixed at construction, so showing a different item
        // needs a new instance.
        carouselItemTexts(
            interactions = interactions,
            onSelect = onSelect,
            message = message
        )
    }

}

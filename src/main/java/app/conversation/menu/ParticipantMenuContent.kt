@file:Suppress("INVISIBLE_REFERENCE")
package app.conversation.menu

import chat.feed2.OptionSelectReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

/**
 * Restarts the participant client menu on recomposition.
 */
class ParticipantMenuContent(
    val items: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    val onSelect: OptionSelectReference,
    @Suppress("UNUSED_PARAMETER") changed: Int
) : (Composer, Int) -> Unit {

    /**
     * Ignores its own changed argument and always passes updateChangedFlags(65), with the items and callback
     * captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ParticipantClientMenu2.ShowMenu(
            items, onSelect, composer, updateChangedFlags(65)
        )
    }
}

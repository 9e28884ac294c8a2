package app.conversation.menu

import chat.feed2.OptionSelectReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import z0.J0_2
import z0.l_2

/**
 * Restarts the participant client menu on recomposition.
 */
class ParticipantMenuContent(
    val items: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    val onSelect: OptionSelectReference,
    @Suppress("UNUSED_PARAMETER") changed: Int
) : (l_2, Int) -> Unit {

    /**
     * Ignores its own changed argument and always passes J0_2.a(65), with the items and callback
     * captured at construction.
     */
    override fun invoke(composer: l_2, changed: Int) {
        ParticipantClientMenu2.ShowMenu(
            items, onSelect, composer, J0_2.a(65)
        )
    }
}

package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** An option the user can pick, or has picked ([SelectionsOptionItem]). */
sealed interface OptionItem {
    val optionId: String

    /** An option the user picked, as sent back to the service. */
    data class SelectionsOptionItem(override val optionId: String, val title: String? = null) : OptionItem

    /** An option shown to the user. */
    sealed interface TypedOptionItem : OptionItem {
        val titleItem: TitleItem
        val title: String
            get() = titleItem.title

        /** An option with a title, belonging to [parentInputId] (an entry or a carousel card). */
        data class TitleOptionItem(
            override val optionId: String,
            val parentInputId: String? = null,
            override val titleItem: TitleItem,
            val parentTitleItem: TitleItem? = null,
        ) : TypedOptionItem

        /** An option of a participant's client menu. */
        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val titleItem: TitleItem,
        ) : TypedOptionItem
    }
}

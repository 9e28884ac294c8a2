package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The text shown for an option, a card, a link or a form. */
sealed interface TitleItem {
    val title: String

    data class DefaultTitleItem(
        override val title: String,
        val subTitle: String? = null,
        val imageId: String? = null,
    ) : TitleItem {
        /** The carousel image named by [imageId], once its carousel has joined them. */
        var image: FileAsset.ImageAsset.CarouselImage? = null
    }

    data class TitleLinkItem(override val title: String) : TitleItem

    /** A carousel card: its title and the options it offers. */
    data class TitleItemWithInteractions(
        val titleItem: DefaultTitleItem,
        val interactionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    ) : TitleItem {
        override val title: String get() = titleItem.title
    }
}

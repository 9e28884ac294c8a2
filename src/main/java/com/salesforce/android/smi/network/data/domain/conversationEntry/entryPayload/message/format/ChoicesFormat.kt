/*
 * Models messages that offer choices: quick replies, buttons and carousels. Each reports its kind
 * through formatType, and the ChoicesFormatType names are the labels the message adapters dispatch
 * on. CarouselFormat links each card to its image while it is constructed, so the images must be
 * passed in then.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

sealed interface ChoicesFormat : MessageFormat {
    val formatType: ChoicesFormatType

    @JsonClass(generateAdapter = true)
    data class QuickRepliesFormat(val optionItems: List<OptionItem.TypedOptionItem>, val text: String) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.QuickReplies
    }

    @JsonClass(generateAdapter = true)
    data class DisplayableOptionsFormat(val optionItems: List<OptionItem.TypedOptionItem>, val text: String) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.Buttons
    }

    @JsonClass(generateAdapter = true)
    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.Carousel

        /**
         * Runs on every construction, including the JSON adapter's and copy(). It mutates each
         * card's DefaultTitleItem in place. A card whose imageId matches no image gets null, and
         * on duplicate ids the first image wins.
         */
        init {
            // Each card shows the image its title names.
            items.forEach { item -> item.titleItem.image = images.firstOrNull { it.id == item.titleItem.imageId } }
        }
    }

    enum class ChoicesFormatType : MessageFormat.FormatType {
        QuickReplies, Buttons, Carousel;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            /**
             * Exact, case-sensitive match; an unknown name gives null instead of throwing as
             * valueOf would.
             */
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? = values().firstOrNull { it.name == name }
        }
    }
}

/*
 * Declares the reply format for a choices message. It is a sealed interface with one
 * implementation, which carries the selected option items and a format type fixed to Selections.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed interface ChoicesResponseFormat : MessageFormat {

    @JsonClass(generateAdapter = true)
    class ChoicesResponseSelectionsFormat(val selectedOptions: List<OptionItem.SelectionsOptionItem>) : ChoicesResponseFormat {
        override val formatType = ChoicesResponseFormatType.Selections
    }

    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        Selections;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
            /**
             * Does a case-sensitive match on constant names. "Selections" returns Selections,
             * while "selections" or any other string returns null instead of throwing.
             */
            override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? {
                return values().firstOrNull { it.name == name }
            }
        }
    }

    val formatType: ChoicesResponseFormatType
}

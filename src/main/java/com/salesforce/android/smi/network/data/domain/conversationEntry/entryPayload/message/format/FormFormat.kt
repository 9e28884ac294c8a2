/*
 * Models a form the user fills in. InputsFormat carries the title, a message, the input sections
 * and optional image strings, and reports the kind Inputs. FormFormatType's names are the
 * formatType labels the JSON adapters use to pick the subtype.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

sealed interface FormFormat : MessageFormat {
    val formatType: FormFormatType

    @JsonClass(generateAdapter = true)
    data class InputsFormat(
        val formTitle: TitleItem.DefaultTitleItem,
        val message: TitleItem.DefaultTitleItem,
        val sections: List<InputSection>,
        val images: List<String>? = null,
    ) : FormFormat {
        override val formatType get() = FormFormatType.Inputs
    }

    enum class FormFormatType : MessageFormat.FormatType {
        Inputs;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormFormatType> {
            /**
             * Exact name match; any other name yields null.
             */
            override fun enumValueOfOrNull(name: String): FormFormatType? = values().firstOrNull { it.name == name }
        }
    }
}

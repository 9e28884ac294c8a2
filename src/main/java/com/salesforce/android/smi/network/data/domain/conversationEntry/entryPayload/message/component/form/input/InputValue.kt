/*
 * Models the answer sent back for a form input as a sealed interface with two data classes: one
 * carries a single Value, the other the list of options picked. inputValueType is a getter fixed
 * by each class and is left out of equals and copy.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** The answer sent for one input of a form. */
sealed interface InputValue {
    val inputValueId: String
    val titleItem: TitleItem?
    val inputValueType: InputValueType

    data class SingleInputValue(
        override val inputValueId: String,
        override val titleItem: TitleItem?,
        val value: Value,
    ) : InputValue {
        override val inputValueType get() = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val inputValueId: String,
        override val titleItem: TitleItem?,
        val selectedOptions: List<OptionItem.SelectionsOptionItem>,
    ) : InputValue {
        override val inputValueType get() = InputValueType.SelectedOptionsInputValue
    }

    /**
     * There is one constant per class, and each class's inputValueType getter returns its own.
     */
    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }
}

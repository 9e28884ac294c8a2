package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/** A section of a form: one input with its own title. */
sealed interface InputSection {
    val sectionType: SectionType

    fun validate(): Input.ValidationError?

    data class SingleInputSection(
        val input: Input,
        val sectionTitle: String? = null,
        val isRequired: Boolean = false,
        /** True on the form's last section, whose footer button submits instead of moving on. */
        val submitForm: Boolean? = null,
    ) : InputSection {
        override val sectionType get() = SectionType.SingleInputSection
        override fun validate() = input.validate()
    }

    enum class SectionType { SingleInputSection }
}

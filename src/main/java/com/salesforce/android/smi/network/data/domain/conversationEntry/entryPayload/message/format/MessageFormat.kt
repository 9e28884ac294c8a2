package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/** The content of a message; each family of formats names its kinds with a [FormatType]. */
sealed interface MessageFormat {
    sealed interface FormatType {
        /** Looks a kind up by its exact name. */
        interface EnumValueTypeHelper<T> {
            fun enumValueOfOrNull(name: String): T?
        }
    }
}

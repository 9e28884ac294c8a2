/*
 * Describes one form field read from remote configuration JSON, as an interface with two
 * Moshi-generated implementations. Default takes its type from the payload. ChoiceList fixes its
 * type and adds a choiceListId.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Interface for pre-chat fields.
 */
interface NetworkDorveNoField {

    val name: String
    val order: Int
    val labels: NetworkDorveNoLabels?
    val type: NetworkDorveNoFieldType
    val required: Boolean
    val maxLength: Int

    @JsonClass(generateAdapter = true)
    class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkDorveNoLabels?,
        override val type: NetworkDorveNoFieldType,
        override val required: Boolean,
        override val maxLength: Int
    ) : NetworkDorveNoField

    @JsonClass(generateAdapter = true)
    class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkDorveNoLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String
    ) : NetworkDorveNoField {
        /**
         * Set here rather than in the constructor, so every ChoiceList reports ChoiceList as its
         * type.
         */
        override val type: NetworkDorveNoFieldType = NetworkDorveNoFieldType.ChoiceList
    }
}

package choicelist

import java.util.UUID

/**
 * Stored value of a pre-chat choice list (table DatabaseChoiceListValue), keyed by conversation
 * and value id.
 */
data class ChoiceListValueInput(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID
)

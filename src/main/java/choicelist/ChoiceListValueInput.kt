package choicelist

import java.util.UUID

/**
 * Stored value of a pre-chat choice list (table DatabaseChoiceListValue), keyed by conversation
 * and value id.
 */
data class ChoiceListValueInput(
    @JvmField val order: Int,
    @JvmField val choiceListValueName: String,
    @JvmField val choiceListValueId: String,
    @JvmField val isDefaultValue: Boolean,
    @JvmField val label: String,
    @JvmField val choiceListId: String,
    @JvmField val conversationId: UUID
)

package conversationlink

import choicelist.ChoiceListValueInput
import dorveno.DatabaseDorveNoField

/**
 * A stored pre-chat field with the values of its choice list (empty for other fields).
 */
data class ConversationLink(
    val databaseDorveNoField: DatabaseDorveNoField,
    val choiceListValues: List<ChoiceListValueInput>
)

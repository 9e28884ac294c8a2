/*
 * Turns a domain field into the database row stored for it, copying each attribute across and
 * renaming isHidden to hidden. InternalDorveNoFieldMapper reads such rows back into domain fields.
 */
package app.conversation

import dorveno.DatabaseDorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListField
import java.util.UUID

/**
 * One instance is bound to one conversation, so every field it maps gets the same conversationId.
 * Build a new mapper for each conversation.
 */
internal class DorveNoFieldMapper(private val conversationId: UUID) : (DorveNoField) -> DatabaseDorveNoField {

    override fun invoke(dorveNoField: DorveNoField): DatabaseDorveNoField {
        return DatabaseDorveNoField(
            name = dorveNoField.name,
            order = dorveNoField.order,
            labels = dorveNoField.labels,
            type = dorveNoField.type,
            required = dorveNoField.required,
            maxLength = dorveNoField.maxLength,
            userInput = dorveNoField.userInput,
            errorType = dorveNoField.errorType,
            hidden = dorveNoField.isHidden,
            conversationId = conversationId,
            choiceListId = if (dorveNoField is ChoiceListField) {
                // The is check smart-casts the field, which is what makes choiceListId readable
                // here.
                dorveNoField.choiceListId
            } else {
                // Only ChoiceListField has a choice list id. A null here is how
                // InternalDorveNoFieldMapper later rebuilds a plain field.
                null
            }
        )
    }
}

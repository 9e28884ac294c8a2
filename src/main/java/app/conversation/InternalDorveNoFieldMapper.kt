/*
 * Rebuilds a domain field from a stored row joined with its choice-list values, the inverse of
 * DorveNoFieldMapper. A non-null choiceListId selects the choice-list variant, whose list is
 * assembled from the linked values. Otherwise a plain field is built and any linked values are
 * ignored. The row's conversation id is carried into neither result.
 */
package app.conversation

import conversationlink.ConversationLink
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.InternalDorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.InternalChoiceListField

internal object InternalDorveNoFieldMapper : (ConversationLink) -> DorveNoField {

    override fun invoke(conversationLink: ConversationLink): DorveNoField {
        // run makes the row the receiver, so the bare names below read from databaseDorveNoField,
        // not from conversationLink.
        return conversationLink.databaseDorveNoField.run {
            when {
                // Example: a row with choiceListId set and three linked values gives an
                // InternalChoiceListField holding three mapped values, while a null choiceListId
                // gives an InternalDorveNoField.
                choiceListId != null -> {
                    // The values come from conversationLink, not the row, and
                    // ChoiceListValueMapper converts each one.
                    val choiceList = ChoiceList(
                        choiceListId = choiceListId,
                        choiceListValues = ListMapper.mapList(
                            conversationLink.choiceListValues, ChoiceListValueMapper
                        )
                    )

                    InternalChoiceListField(
                        name = name,
                        order = order,
                        labels = labels,
                        type = type,
                        required = required,
                        maxLength = maxLength,
                        choiceListId = choiceListId,
                        userInput = userInput,
                        errorType = errorType,
                        isHidden = hidden,
                        choiceList = choiceList
                    )
                }
                else -> {
                    InternalDorveNoField(
                        name = name,
                        order = order,
                        labels = labels,
                        type = type,
                        required = required,
                        maxLength = maxLength,
                        userInput = userInput,
                        errorType = errorType,
                        isHidden = hidden
                    )
                }
            }
        }
    }
}

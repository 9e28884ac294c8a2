/*
 * Turns a domain ChoiceListValue into a ChoiceListValueInput tied to one choice list and one
 * conversation, both fixed when the mapper is built, so one instance serves all values of a single
 * list.
 */
package app.conversation

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import choicelist.ChoiceListValueInput
import java.util.UUID

internal class ChoiceListValueWithIdsMapper(
        private val choiceListValueId: String,
        private val conversationId: UUID
) : (ChoiceListValue) -> ChoiceListValueInput {
    override fun invoke(
            choiceListValue: ChoiceListValue
    ): ChoiceListValueInput = with(choiceListValue) {
        ChoiceListValueInput(
                order = order,
                choiceListValueName = choiceListValueName,
                choiceListValueId = choiceListValueId,
                isDefaultValue = isDefaultValue,
                label = label,
                choiceListId = this@ChoiceListValueWithIdsMapper.choiceListValueId,
                conversationId = this@ChoiceListValueWithIdsMapper.conversationId
        )
    }
}

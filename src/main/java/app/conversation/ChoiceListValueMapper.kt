/*
 * Converts a stored ChoiceListValueInput into the network domain ChoiceListValue by copying order,
 * name, id, default flag and label; the input's other fields are not carried over.
 */
package app.conversation

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import choicelist.ChoiceListValueInput

object ChoiceListValueMapper : (ChoiceListValueInput) -> ChoiceListValue {
    override fun invoke(
            choiceListValue: ChoiceListValueInput
    ): ChoiceListValue = with(choiceListValue) {
        ChoiceListValue(
                order = order,
                choiceListValueName = choiceListValueName,
                choiceListValueId = choiceListValueId,
                isDefaultValue = isDefaultValue,
                label = label
        )
    }
}

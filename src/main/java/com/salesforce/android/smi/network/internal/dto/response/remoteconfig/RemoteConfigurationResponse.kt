/*
 * Builds the exposed remote configuration once, during construction. The timestamp is copied into
 * a new configuration. Then the first form's choice list fields get their matching lists, and that
 * form's hidden fields are flagged. The constructor parameter is shadowed by the property, so only
 * the adjusted copy is exposed.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListField

@JsonClass(generateAdapter = true)
internal class RemoteConfigurationResponse(
    embeddedServiceConfig: RemoteConfiguration,
    val timestamp: Long,
) {
    val embeddedServiceConfig: RemoteConfiguration

    init {
        val updatedConfiguration = embeddedServiceConfig.copy(timestamp = timestamp)

        val choiceListConfiguration = updatedConfiguration.choiceListConfiguration
        // Only the first form is processed, and any later forms are left as they are.
        val dorveNoConfiguration = updatedConfiguration.forms.firstOrNull()

        // Attach the matching choice list to each choice list field
        dorveNoConfiguration?.formFields?.filterIsInstance(ChoiceListField::class.java)?.forEach { field ->
            val choiceList = choiceListConfiguration
                ?.choiceList?.firstOrNull { it.choiceListId == field.choiceListId }
            // A field whose id has no match keeps its current choice list. With duplicate ids, the
            // first matching list wins.
            if (choiceList != null) {
                field.choiceList = choiceList
            }
        }

        // Mark hidden fields as hidden
        dorveNoConfiguration?.hiddenFormFields?.forEach {
            it.isHidden = true
        }

        this.embeddedServiceConfig = updatedConfiguration
    }
}

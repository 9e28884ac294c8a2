/*
 * Groups choice lists with the dependencies between their values; neither field has a default, so
 * both must be supplied.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceListConfiguration(
    val choiceList: List<ChoiceList>,
    val choiceListValueDependencies: List<ChoiceListValueDependency>
)

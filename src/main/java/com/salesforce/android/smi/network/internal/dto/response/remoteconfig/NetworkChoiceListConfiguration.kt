/*
 * Groups choice lists with the dependencies between their values; Moshi generates its adapter, and
 * both lists are non-null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValueDependency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListConfiguration(
    val choiceList: List<NetworkChoiceList>, val choiceListValueDependencies: List<ChoiceListValueDependency>
)

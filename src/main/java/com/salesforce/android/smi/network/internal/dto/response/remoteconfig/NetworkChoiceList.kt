/*
 * Holds a choice list's id and its ordered values; the adapter requires both fields when reading.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceList(val choiceListId: String, val choiceListValues: List<ChoiceListValue>)

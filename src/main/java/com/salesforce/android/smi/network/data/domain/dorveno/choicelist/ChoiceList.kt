package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import Eu.s_2

/**
 * choiceListValues has a default, so JSON without that key still yields a ChoiceList.
 */
@s_2(generateAdapter = true)
data class ChoiceList(
    val choiceListId: String,
    val choiceListValues: List<ChoiceListValue> = emptyList()
)

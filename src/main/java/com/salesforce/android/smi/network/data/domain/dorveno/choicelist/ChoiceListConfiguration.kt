package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import Eu.s_2

/**
 * Unlike ChoiceList, neither list has a default, so every construction must supply both.
 */
@s_2(generateAdapter = true)
data class ChoiceListConfiguration(
    val choiceList: List<ChoiceList>,
    val choiceListValueDependencies: List<ChoiceListValueDependency>
)

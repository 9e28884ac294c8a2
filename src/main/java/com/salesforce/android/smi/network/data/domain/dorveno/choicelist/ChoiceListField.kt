package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField

/** A pre-chat field whose input is picked from the choice list [choiceListId]. */
interface ChoiceListField : DorveNoField {
    val choiceListId: String
    var choiceList: ChoiceList?
}

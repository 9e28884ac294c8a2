package com.salesforce.android.smi.network.data.domain.dorveno

/** A pre-chat field that the user fills in: its name, place, label, kind and limits, and the input given. */
interface DorveNoField : FormField {
    val name: String
    val order: Int
    val labels: DorveNoLabels
    val type: DorveNoFieldType
    val required: Boolean
    val maxLength: Int
    var userInput: String
    var isHidden: Boolean
    var isEditable: Boolean
}

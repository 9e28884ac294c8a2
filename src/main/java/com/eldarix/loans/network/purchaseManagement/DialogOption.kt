/*
 * One choice in a dialog: the action it triggers, its label copy and its DialogType, all non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DialogOption(
        val action: Action,
        val text: AffirmCopy,
        val type: DialogType
)

/*
 * Dialog payload holding its name, an optional icon, title and message copy, and a list of
 * options.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogActionData(
    val dialogName: String,
    val icon: Icon?,
    val title: AffirmCopy,
    val message: AffirmCopy,
    val options: List<DialogOption>
)

/*
 * One disclosure entry: a required label copy and action, plus an optional icon.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisclosureItem(
        val label: AffirmCopy,
        val action: Action,
        val icon: Icon?
)

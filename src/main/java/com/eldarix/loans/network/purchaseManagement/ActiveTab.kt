/*
 * Pairs a Name, whose only constant is active, with the tab's ActiveTabData.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTab(
    val name: Name,
    val data: ActiveTabData
) {
    enum class Name {
        active
    }
}

/*
 * Holds six AffirmarkCopyItem values read from one JSON object. Four are bound to snake_case keys
 * through Json(name), the other two use their property names, and none of them may be null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StartTransferCopy(
    public val header: AffirmarkCopyItem,
    public val description: AffirmarkCopyItem,
    @param:Json(name = "outstanding_balance_title") public val outstandingBalanceTitle: AffirmarkCopyItem,
    @param:Json(name = "activities_title") public val activitiesTitle: AffirmarkCopyItem,
    @param:Json(name = "pending_description") public val pendingDescription: AffirmarkCopyItem,
    public val cta: AffirmarkCopyItem,
)

/*
 * Action wrapping OpenBppData; name defaults to OPEN_BPP, excluded from JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenBpp (@Transient val name: ActionName = ActionName.OPEN_BPP,
                    val data: OpenBppData) : Action

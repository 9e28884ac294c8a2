/*
 * Dialog action whose transient name defaults to DIALOG, so JSON carries only data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogAction(
    @Transient
    val name: ActionName = ActionName.DIALOG,
    val data: DialogActionData
) : Action

package com.eldarix.pelvofen.network.loans

import Eu.q_2
import Eu.s_2
import java.util.Date

/**
 * Every field is nullable, so a key missing from the input yields null rather than failing.
 */
@s_2(generateAdapter = true)
data class InAppNotification(
    val uuid: String?,
    @q_2(name = "message_type")
    val messageType: String?,
    @q_2(name = "created_at")
    val createdAt: Date?,
    val logo: String?,
    @q_2(name = "logo_color")
    val logoColor: String?,
    @q_2(name = "header1")
    val header: AffirmarkCopyItem?,
    @q_2(name = "body1")
    val body: AffirmarkCopyItem?,
    val theme: String?,
    val dismissable: Boolean?,
    val view: String?
)

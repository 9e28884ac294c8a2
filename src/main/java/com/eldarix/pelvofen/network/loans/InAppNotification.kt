/*
 * Holds one in-app notification parsed from JSON. Every property is nullable, so absent keys stay
 * null, and the @Json names map keys such as header1 and body1 onto the property names.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InAppNotification(
    val uuid: String?,
    @Json(name = "message_type")
    val messageType: String?,
    @Json(name = "created_at")
    val createdAt: Date?,
    val logo: String?,
    @Json(name = "logo_color")
    val logoColor: String?,
    @Json(name = "header1")
    val header: AffirmarkCopyItem?,
    @Json(name = "body1")
    val body: AffirmarkCopyItem?,
    val theme: String?,
    val dismissable: Boolean?,
    val view: String?
)

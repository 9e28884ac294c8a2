/*
 * Models the JSON body of a signup submission, and each property's @Json name sets its snake_case
 * key. The secondary constructor takes the name, birth date, email and SSN digits from a
 * CreateUserRequestData. The disclosures, the device blackbox string and the marketing choice come
 * in as separate arguments. AuthPfSubmitSignupRequestBodyJsonAdapter reads and writes this shape.
 */
package com.eldarix.auth.network.request

import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.network.request.CreateUserRequestData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use AuthPfSubmitSignupRequestBodyJsonAdapter, which it finds
 * by name, instead of reflective binding.
 */
@JsonClass(generateAdapter = true)
data class AuthPfSubmitSignupRequestBody(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    val suffix: String? = null,
    @Json(name = "dob")
    val birthDate: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "ssn_last_4")
    val ssnLast4: String?,
    @Json(name = "iovation_blackbox")
    val iovationBlackbox: String,
    @Json(name = "is_marketing_email_opt_in_checked")
    val isMarketingEmailOptedIn: Boolean,
    @Json(name = "disclosures")
    val disclosures: List<AuthPfDisclosure>,
) {
    /**
     * Values are copied as they are, with no formatting or checks. Only the three name fields have
     * defaults, so this is the usual way to fill every field at once.
     */
    constructor(
        data: CreateUserRequestData,
        disclosures: List<AuthPfDisclosure>,
        iovationBlackbox: String,
        isMarketingEmailOptedIn: Boolean,
    ) : this(
        firstName = data.name.first,
        lastName = data.name.last,
        suffix = data.name.suffix,
        birthDate = data.birthDate,
        email = data.email,
        ssnLast4 = data.ssnLast4,
        iovationBlackbox = iovationBlackbox,
        isMarketingEmailOptedIn = isMarketingEmailOptedIn,
        disclosures = disclosures,
    )
}

/*
 * Holds the user record that Moshi reads from and writes to JSON through generated adapters, with
 * `@Json` mapping snake_case keys onto the properties. Email, phone number, name and two address
 * shapes are nested types inside it. The address types build a one-line `fullAddress` from their
 * parts each time it is read. `Name` can also be built in code from separate first and last names.
 */
package com.eldarix.auth.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys without defaults (`id`, `email`, `name`, `phone_number`, `locale`) must be present, or the
 * generated adapter fails to parse. Absent keys that have defaults become null, and the JSON key
 * `address` fills `billingAddress`.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: String,
    val email: Email,
    val name: Name,
    @Json(name = "phone_number") val phoneNumber: PhoneNumber,
    @Json(name = "is_personalized_services_active") val personalizedServicesActive: Boolean? = null,
    @Json(name = "allow_plan_adjustments") val allowPlanAdjustments: Boolean? = null,
    val locale: String,
    @Json(name = "mailing_address") val mailingAddress: MailingAddress? = null,
    @Json(name = "address") val billingAddress: BillingAddress? = null
) {

    @JsonClass(generateAdapter = true)
    data class Email(
        val id: String,
        val email: String,
        @Json(name = "user_id") val userId: String)

    @JsonClass(generateAdapter = true)
    data class PhoneNumber(
        val id: String,
        @Json(name = "phone_number") val phoneNumber: String,
        @Json(name = "user_id") val userId: String)

    @JsonClass(generateAdapter = true)
    data class Name(
        val id: String? = null,
        val first: String? = null,
        val full: String,
        val last: String? = null,
        val suffix: String? = null,
        val userId: String? = null
    ) {
        /**
         * `full` joins first and last with one space, so "Ana" and "Diaz" give "Ana Diaz"; any
         * suffix is kept only in `suffix`.
         */
        constructor(first: String, last: String, suffix: String? = null) : this(
            first = first,
            full = "$first $last",
            id = null,
            last = last,
            suffix = suffix,
            userId = null
        )
    }

    /**
     * `street2` is non-null here, so the key must be present, though it may be blank.
     */
    @JsonClass(generateAdapter = true)
    data class MailingAddress(
        val city: String,
        @Json(name = "user_id") val userId: String,
        @Json(name = "is_po_box") val isPoBox: Boolean,
        val street1: String,
        val street2: String,
        @Json(name = "region1_code") val region1_code : String,
        @Json(name = "is_military_address") val is_military_address : Boolean,
        val postal_code : String,
        val country_code : String,
        val id: String
        ) {

        /**
         * With street1 "1 Main St", blank street2, city "Springfield", region "IL", postal "62701"
         * and country "US", the result is "1 Main St, Springfield, IL 62701 US".
         */
        val fullAddress: String
            get() {
                val fullAddress = StringBuilder()
                fullAddress.append("$street1, ")
                if (!street2.isBlank()) {
                    fullAddress.append("$street2, ")
                }
                fullAddress.append("$city, $region1_code $postal_code $country_code")

                return fullAddress.toString()
            }
    }


    @JsonClass(generateAdapter = true)
    data class BillingAddress(
        val city: String,
        @Json(name = "user_id") val userId: String,
        @Json(name = "is_po_box") val isPoBox: Boolean,
        val street1: String,
        val street2: String? = null,
        @Json(name = "region1_code")
        val region1_code : String,
        @Json(name = "is_military_address") val is_military_address : Boolean,
        val postal_code : String,
        val country_code : String,
        val id: String
    ) {

        val fullAddress: String
            get() {
                val fullAddress = StringBuilder()
                fullAddress.append("$street1, ")
                // A null or blank `street2` is skipped, which gives the same layout as the mailing
                // address.
                street2?.let {
                    if (!it.isBlank()) {
                        fullAddress.append("$it, ")
                    }
                }
                fullAddress.append("$city, $region1_code $postal_code $country_code")
                return fullAddress.toString()
            }
    }
}

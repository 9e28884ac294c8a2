/*
 * Models an error body returned by the network layer as a Moshi-decoded data class, with nested
 * payload types for specific cases and a set of fixed string values. Every top-level property has
 * a default, so a body missing any key still decodes, giving null, or 0 for statusCode. The sealed
 * Data hierarchy gives each case-specific payload its own shape in parsedData, while FormError and
 * ErrorUI hold per-entry messages and display text.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.Address

/**
 * The generated adapter uses property names as JSON keys; only statusCode is renamed, from
 * status_code.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: String? = null,
    val message: String? = null,
    @Json(name = "status_code") val statusCode: Int = 0,
    val parsedData: Data? = null,
    val type: String? = null,
    val fields: Array<String>? = null,
    val field: String? = null,
    val messages: List<FormError>? = null,
    val ui: ErrorUI? = null,
) {

    /**
     * Because the class is sealed, an exhaustive when over Data must cover all seven subclasses or
     * add an else branch.
     */
    sealed class Data {
        /**
         * Neither property has a default, so the generated adapter throws a JsonDataException if
         * either key is missing or null.
         */
        @JsonClass(generateAdapter = true)
        data class NormalizedAddressData(
            @Json(name = "normalized_address") val normalizedAddress: Address,
            @Json(name = "normalized_address_ari") val addressAri: String
        ) : Data()

        @JsonClass(generateAdapter = true)
        data class UserMissingInfoData(
            @Json(name = "missing_information") val missingInformation: List<String>,
            @Json(name = "update_url") val updateUrl: String
        ) : Data()

        /**
         * A missing possible_addresses key decodes to an empty list, but update_url is still
         * required.
         */
        @JsonClass(generateAdapter = true)
        data class ConfirmAddressData(
            @Json(name = "possible_addresses") val possibleAddresses: List<Address> = emptyList(),
            @Json(name = "update_url") val updateUrl: String
        ) : Data()

        /**
         * Has no properties and no generated adapter; its single shared instance stands for a
         * payload with nothing in it.
         */
        data object EmptyErrorData : Data()

        @JsonClass(generateAdapter = true)
        data class KillSwitchData(val title: String, val detail: String) : Data()

        /**
         * All three keys are required and map from snake_case to camelCase.
         */
        @JsonClass(generateAdapter = true)
        data class SmsLinkData(
            @Json(name = "challenge_ari") val challengeAri: String,
            @Json(name = "phone_number") val phoneNumber: String,
            @Json(name = "checkout_ari") val checkoutAri: String
        ) : Data()

        @JsonClass(generateAdapter = true)
        data class ShowIxsafenData(
            @Json(name = "checkout_ari") val checkoutAri: String
        ) : Data()
    }

    /**
     * Both path and text are required for each entry of messages.
     */
    @JsonClass(generateAdapter = true)
    data class FormError(val path: String, val text: String)

    @JsonClass(generateAdapter = true)
    data class ErrorUI(val main: String, val sub: String)

    /**
     * Each const val is inlined into the code that reads it, so changing a value means recompiling
     * every user of it.
     */
    companion object {
        const val VERIFIED_EMAIL_FIELD = "verified_email"

        const val KILLSWITCH_RESPONSE_CODE = "killswitch"

        const val USER_NEEDS_IXSAFEN = "user-needs-ixsafen"

        const val USER_MISSING_FIELDS_CODE = "user-missing-fields"

        const val USER_NO_QUESTIONS_CODE = "user-no-questions"

        const val USER_NEEDS_QUESTIONS_CODE = "user-needs-questions"

        const val USER_TOO_MANY_QUESTIONS_CODE = "user-too-many-questions"

        const val USER_NEEDS_SSN_VERIFICATION = "user-needs-ssn-verification"

        const val USER_SSN_VERIFICATION_INELIGIBLE = "user-ssn-verification-ineligible"

        const val USER_INVALID_IDENTITY_CODE = "user-invalid-identity"

        const val USER_CREDIT_FROZEN_CODE = "user-credit-frozen"

        const val USER_IDENTITY_CONFLICT_CODE = "user-identity-conflict"

        const val PAYMENT_CHARGE_TRANSFER_CODE = "charge-transfer-conflict"

        const val USER_NEEDS_NORMALIZED_ADDRESS = "user-needs-normalized-address"

        const val BILLING_INPUT_DENY_TYPE = "billing_input_deny"

        const val ADDRESS_FIELD = "address"

        /**
         * Values from here on mix hyphenated and underscored spellings, so each must match its
         * compared string exactly.
         */
        const val SSN_FIELD = "ssn"
        const val INCORRECT_SECURITY_CODE = "incorrect_security_code"
        const val INCORRECT_ZIP = "incorrect_zip"
        const val INCORRECT_BANK_ACCOUNT = "incorrect_bank_account"
        const val CONFIRM_DOB = "confirmed_dob"
        const val CONFIRM_NAME = "confirmed_name"
        const val CONFIRM_SSN = "confirmed_ssn"
        const val USER_NEEDS_CONFIRMED_PII = "user-needs-confirmed-pii"
        const val USER_NEEDS_CONFIRMED_ADDRESS = "user-needs-confirmed-address"
        const val USER_NEEDS_PREVIOUS_ADDRESS = "user-needs-previous-address"
        const val USER_NEEDS_SMS_LINK = "user-needs-sms-link"
        const val TOO_MANY_CONFIRMATION_ATTEMPTS = "too_many_confirmation_attempts"
        const val PHYSICAL_ID_WITH_FACE_FIELD = "physical_id_with_face"
        const val RESEND_EMAIL_TOO_MANY_ATTEMPTS = "resend-attempts-exceeded-for-email"
        const val VERIFICATION_ATTEMPTS_EXCEEDED = "verification-attempts-exceeded-for-user"
    }
}

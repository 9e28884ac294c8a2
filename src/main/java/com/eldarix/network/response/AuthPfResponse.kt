/*
 * Models the JSON responses of a step-by-step authentication flow as one sealed hierarchy, with
 * one data class per step. Each class carries the flow identifier, the step label, an optional
 * submit URL and step-specific data and action links. The Step enum ties each step label to its
 * response class. stepType reads a decoded response's label back into that enum, and the
 * companion's TYPES map offers the reverse pairing, from class to label, next to the "step"
 * discriminator key. Each subclass except Unknown defaults step to its own enum label, so a
 * payload that omits it still decodes with the label of the class it was decoded into.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class AuthPfResponse {

    /**
     * Every subclass overrides this and repeats the same JSON name on its own constructor
     * parameter.
     */
    @Json(name = "ari")
    abstract val flowAri: String

    // The `step` type should match what is defined in the `step` JSON property, but it is not enforced.
    abstract val step: String

    /**
     * Nullable here so that Approved and the address step can omit it. The other step classes
     * narrow it to a non-null String with no default, so their generated adapters reject a payload
     * without submit_url.
     */
    @Json(name = "submit_url")
    abstract val submitUrl: String?

    // Matches the lower-cased step name against the known steps, falling back to Step.unknown.
    @get:JvmName("getStep")
    val stepType: Step
        get() = Step.values().find { it.stepName == step.lowercase(Locale.ROOT) } ?: Step.unknown

    /**
     * Matching goes by stepName, not by the constant's name, so sms_link answers to
     * "authentication/sms_link_verification". Every label is lower case, and stepType lowercases
     * the incoming label, so matching ignores the payload's case. For example,
     * "Authentication/Phone_PIN" resolves to phone_pin, while an unlisted label such as
     * "authentication/foo" resolves to unknown.
     */
    enum class Step(
        val stepName: String,
        val responseClass: Class<out AuthPfResponse>
    ) {
        phone_number("authentication/phone_number", GetPhoneNumber::class.java),
        sign_up("authentication/sign_up", CreateNewUser::class.java),
        sign_up_v2("authentication/sign_up_v2", CreateNewUserV2::class.java),
        phone_pin("authentication/phone_pin", GetPhonePin::class.java),
        email_pin("authentication/email_pin", GetEmailPin::class.java),
        sms_link("authentication/sms_link_verification", VerifySmsLink::class.java),
        approved("authentication/approved", Approved::class.java),
        address("authentication/address", AuthPfAddressResponse::class.java),
        /**
         * A payload whose step is literally "unknown" also resolves here, the same as any unlisted
         * label.
         */
        unknown("unknown", Unknown::class.java)
    }

    /**
     * Entry step asking for a phone number; it has no data block, and its single action link
     * submits the number.
     */
    @JsonClass(generateAdapter = true)
    data class GetPhoneNumber(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.phone_number.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String,
        val actions: Actions
    ) : AuthPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_phone_number")
            val submitPhoneNumber: PfUrl
        )
    }

    /**
     * Pin confirmation step for an entered phone number: data says whether the pin is delivered by
     * voice, and actions allow resending, submitting or returning to number entry.
     */
    @JsonClass(generateAdapter = true)
    data class GetPhonePin(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.phone_pin.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {

        /**
         * flowCopy is keyed by string, and its value type comes from the identity response module;
         * an empty JSON object gives an empty map.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "phone_number")
            val phoneNumber: String,
            @Json(name = "use_voice")
            val shouldUseVoice: Boolean,
            @Json(name = "flow_copy")
            val flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>
        )

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "resend_phone_pin")
            val resendPhonePin: PfUrl,
            @Json(name = "submit_phone_pin")
            val submitPhonePin: PfUrl,
            @Json(name = "back_to_phone_number")
            val backToPhoneNumber: PfUrl
        )
    }

    /**
     * First sign-up variant, whose data holds only the phone number already entered; its actions
     * submit the sign-up or return to the phone number step.
     */
    @JsonClass(generateAdapter = true)
    data class CreateNewUser(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.sign_up.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "phone_number")
            val phoneNumber: String
        )

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_signup")
            val submitSignup: PfUrl,
            @Json(name = "back_to_phone_number")
            val backToPhoneNumber: PfUrl
        )
    }

    /**
     * Second sign-up variant; unlike the first, its data nests a fields block and a cta string
     * next to the phone number, and it submits through its own submit_signup_v2 link.
     */
    @JsonClass(generateAdapter = true)
    data class CreateNewUserV2(
        @Json(name = "ari")
        override val flowAri: String,
        @Json(name = "step")
        override val step: String = Step.sign_up_v2.stepName,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions,
        @Json(name = "submit_url")
        override val submitUrl: String
    ) : AuthPfResponse() {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "phone_number")
            val phoneNumber: String,
            @Json(name = "fields")
            val fields: Fields,
            @Json(name = "cta")
            val cta: String
        ) {
            @JsonClass(generateAdapter = true)
            data class Fields(
                @Json(name = "name")
                val name: Name,
                @Json(name = "email")
                val email: String,
                @Json(name = "dob")
                val dob: String,
                @Json(name = "show_disclosures")
                val showDisclosures: Boolean
            ) {
                @JsonClass(generateAdapter = true)
                data class Name(
                    @Json(name = "first")
                    val first: String,
                    @Json(name = "last")
                    val last: String,
                    @Json(name = "suffix")
                    val suffix: Suffix
                ) {
                    /**
                     * Suffix pairs a placeholder string with a list of values; an empty JSON array
                     * decodes to an empty list.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Suffix(
                        @Json(name = "placeholder")
                        val placeholder: String,
                        @Json(name = "values")
                        val values: List<String>
                    )
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_signup_v2")
            val submitSignupV2: PfUrl,
            @Json(name = "back_to_phone_number")
            val backToPhoneNumber: PfUrl
        )
    }

    /**
     * Email pin step; unlike the phone pin step, its actions offer no way back to an earlier step.
     */
    @JsonClass(generateAdapter = true)
    data class GetEmailPin(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.email_pin.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "email_address")
            val email: String
        )

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_email_pin")
            val submitEmailPin: PfUrl,
            @Json(name = "resend_email_pin")
            val resendEmailPin: PfUrl
        )
    }

    /**
     * SMS link step; its enum label differs from the constant name, as Step shows.
     */
    @JsonClass(generateAdapter = true)
    data class VerifySmsLink(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.sms_link.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "phone_number")
            val phoneNumber: String
        )

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "verify_sms_link")
            val verifySmsLink: PfUrl,
            @Json(name = "resend_sms_link")
            val resendSmsLink: PfUrl
        )
    }

    /**
     * Final step: it has no actions, and submitUrl defaults to null, so a payload needs only ari
     * and data.user_ari to decode.
     */
    @JsonClass(generateAdapter = true)
    data class Approved(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String = Step.approved.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String? = null,
        val data: Data
    ) : AuthPfResponse() {

        @JsonClass(generateAdapter = true)
        data class Data(
            // User `ari`` received in payload on successful auth.
            @Json(name = "user_ari")
            val userAri: String
        )
    }

    /**
     * Address step; its back action leads to the second sign-up variant, and, like Approved, it
     * may omit submit_url.
     */
    @JsonClass(generateAdapter = true)
    data class AuthPfAddressResponse(
        @Json(name = "ari")
        override val flowAri: String,
        @Json(name = "step")
        override val step: String = Step.address.stepName,
        @Json(name = "submit_url")
        override val submitUrl: String? = null,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions
    ) : AuthPfResponse() {

        /**
         * header and cta are single strings while body is a list, so the body text arrives as
         * separate strings in payload order.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "header")
            val header: String,
            @Json(name = "body")
            val body: List<String>,
            @Json(name = "fields")
            val fields: Fields,
            @Json(name = "cta")
            val cta: String
        ) {
            @JsonClass(generateAdapter = true)
            data class Fields(
                @Json(name = "address")
                val address: AddressFields
            ) {
                /**
                 * All five address parts are non-null strings with no defaults, so a missing or
                 * null part makes the generated adapter fail the whole response.
                 */
                @JsonClass(generateAdapter = true)
                data class AddressFields(
                    @Json(name = "line1")
                    val line1: String,
                    @Json(name = "line2")
                    val line2: String,
                    @Json(name = "city")
                    val city: String,
                    @Json(name = "state")
                    val state: String,
                    @Json(name = "zipcode")
                    val zipcode: String
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_address")
            val submitAddress: PfUrl,
            @Json(name = "back_to_signup_v2")
            val backToSignUpV2: PfUrl
        )
    }

    /**
     * Fallback class with no default for step, so the label must be present. It keeps only the
     * three fields shared by all steps, and any data or actions in the payload are skipped.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        @Json(name = "ari")
        override val flowAri: String,
        override val step: String,
        @Json(name = "submit_url")
        override val submitUrl: String
    ) : AuthPfResponse()

    /**
     * TYPES is built from the enum, so it holds exactly nine entries with distinct class keys, and
     * a new Step constant adds its class here without further edits.
     */
    companion object {
        /**
         * Names the JSON property whose value tells the step classes apart; it is the same
         * property each subclass stores in step.
         */
        const val DATA_DISCRIMINATOR = "step"

        // Maps each response class to its step name.
        val TYPES = Step.values().associate { it.responseClass to it.stepName }
    }
}

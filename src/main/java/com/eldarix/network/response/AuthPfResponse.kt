package com.eldarix.network.response

import java.util.Locale
import l20.q_2
import l20.s_2

sealed class AuthPfResponse {

    @q_2(name = "ari")
    abstract val flowAri: String

    // The `step` type should match what is defined in the `step` JSON property, but it is not enforced.
    abstract val step: String

    /**
     * Nullable at the base so Approved and AuthPfAddressResponse can default it to null. Every
     * other subclass narrows it to a non-null String.
     */
    @q_2(name = "submit_url")
    abstract val submitUrl: String?

    // Matches the lower-cased step name against the known steps, falling back to Step.unknown.
    @get:JvmName("getStep")
    val stepType: Step
        get() = Step.values().find { it.stepName == step.lowercase(Locale.ROOT) } ?: Step.unknown

    /**
     * Every stepName is lower-case because stepType lower-cases the incoming step before
     * comparing. A stepName with an upper-case letter would never match, and that step would fall
     * back to unknown. Each stepName must also be unique, because find returns the first match in
     * declaration order.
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
        /**
         * Matching uses stepName, not the constant name, so this constant can be shorter than its
         * "sms_link_verification" step string.
         */
        sms_link("authentication/sms_link_verification", VerifySmsLink::class.java),
        approved("authentication/approved", Approved::class.java),
        address("authentication/address", AuthPfAddressResponse::class.java),
        /**
         * This is the fallback for any unmatched step string, including "UNKNOWN" in any case. Its
         * class models only the common fields, so any data or actions sent with it are not
         * represented.
         */
        unknown("unknown", Unknown::class.java)
    }

    /**
     * Each subclass defaults step to its own stepName, so an instance built in code without a step
     * reports the matching stepType.
     */
    @s_2(generateAdapter = true)
    data class GetPhoneNumber(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String = Step.phone_number.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String,
        val actions: Actions
    ) : AuthPfResponse() {

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_phone_number")
            val submitPhoneNumber: PfUrl
        )
    }

    @s_2(generateAdapter = true)
    data class GetPhonePin(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String = Step.phone_pin.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {

        /**
         * use_voice is a required boolean. flow_copy is a map keyed by string, so any set of copy
         * keys is accepted.
         */
        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "phone_number")
            val phoneNumber: String,
            @q_2(name = "use_voice")
            val shouldUseVoice: Boolean,
            @q_2(name = "flow_copy")
            val flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>
        )

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "resend_phone_pin")
            val resendPhonePin: PfUrl,
            @q_2(name = "submit_phone_pin")
            val submitPhonePin: PfUrl,
            @q_2(name = "back_to_phone_number")
            val backToPhoneNumber: PfUrl
        )
    }

    @s_2(generateAdapter = true)
    data class CreateNewUser(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String = Step.sign_up.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {
        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "phone_number")
            val phoneNumber: String
        )

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_signup")
            val submitSignup: PfUrl,
            @q_2(name = "back_to_phone_number")
            val backToPhoneNumber: PfUrl
        )
    }

    @s_2(generateAdapter = true)
    data class CreateNewUserV2(
        @q_2(name = "ari")
        override val flowAri: String,
        @q_2(name = "step")
        override val step: String = Step.sign_up_v2.stepName,
        @q_2(name = "data")
        val data: Data,
        @q_2(name = "actions")
        val actions: Actions,
        @q_2(name = "submit_url")
        override val submitUrl: String
    ) : AuthPfResponse() {
        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "phone_number")
            val phoneNumber: String,
            @q_2(name = "fields")
            val fields: Fields,
            @q_2(name = "cta")
            val cta: String
        ) {
            @s_2(generateAdapter = true)
            data class Fields(
                @q_2(name = "name")
                val name: Name,
                @q_2(name = "email")
                val email: String,
                @q_2(name = "dob")
                val dob: String,
                @q_2(name = "show_disclosures")
                val showDisclosures: Boolean
            ) {
                @s_2(generateAdapter = true)
                data class Name(
                    @q_2(name = "first")
                    val first: String,
                    @q_2(name = "last")
                    val last: String,
                    @q_2(name = "suffix")
                    val suffix: Suffix
                ) {
                    /**
                     * Holds a placeholder together with the list of values offered for the suffix.
                     */
                    @s_2(generateAdapter = true)
                    data class Suffix(
                        @q_2(name = "placeholder")
                        val placeholder: String,
                        @q_2(name = "values")
                        val values: List<String>
                    )
                }
            }
        }

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_signup_v2")
            val submitSignupV2: PfUrl,
            @q_2(name = "back_to_phone_number")
            val backToPhoneNumber: PfUrl
        )
    }

    @s_2(generateAdapter = true)
    data class GetEmailPin(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String = Step.email_pin.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {

        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "email_address")
            val email: String
        )

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_email_pin")
            val submitEmailPin: PfUrl,
            @q_2(name = "resend_email_pin")
            val resendEmailPin: PfUrl
        )
    }

    @s_2(generateAdapter = true)
    data class VerifySmsLink(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String = Step.sms_link.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String,
        val data: Data,
        val actions: Actions
    ) : AuthPfResponse() {

        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "phone_number")
            val phoneNumber: String
        )

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "verify_sms_link")
            val verifySmsLink: PfUrl,
            @q_2(name = "resend_sms_link")
            val resendSmsLink: PfUrl
        )
    }

    /**
     * This step carries no actions. Only the user_ari in data is required, and submitUrl may be
     * absent.
     */
    @s_2(generateAdapter = true)
    data class Approved(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String = Step.approved.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String? = null,
        val data: Data
    ) : AuthPfResponse() {

        @s_2(generateAdapter = true)
        data class Data(
            // User `ari`` received in payload on successful auth.
            @q_2(name = "user_ari")
            val userAri: String
        )
    }

    /**
     * Its actions lead back to sign_up_v2 rather than to the phone number step.
     */
    @s_2(generateAdapter = true)
    data class AuthPfAddressResponse(
        @q_2(name = "ari")
        override val flowAri: String,
        @q_2(name = "step")
        override val step: String = Step.address.stepName,
        @q_2(name = "submit_url")
        override val submitUrl: String? = null,
        @q_2(name = "data")
        val data: Data,
        @q_2(name = "actions")
        val actions: Actions
    ) : AuthPfResponse() {

        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "header")
            val header: String,
            @q_2(name = "body")
            val body: List<String>,
            @q_2(name = "fields")
            val fields: Fields,
            @q_2(name = "cta")
            val cta: String
        ) {
            /**
             * Wraps the address fields under an "address" key instead of placing line1 through
             * zipcode directly in fields.
             */
            @s_2(generateAdapter = true)
            data class Fields(
                @q_2(name = "address")
                val address: AddressFields
            ) {
                @s_2(generateAdapter = true)
                data class AddressFields(
                    @q_2(name = "line1")
                    val line1: String,
                    @q_2(name = "line2")
                    val line2: String,
                    @q_2(name = "city")
                    val city: String,
                    @q_2(name = "state")
                    val state: String,
                    @q_2(name = "zipcode")
                    val zipcode: String
                )
            }
        }

        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_address")
            val submitAddress: PfUrl,
            @q_2(name = "back_to_signup_v2")
            val backToSignUpV2: PfUrl
        )
    }

    /**
     * Unlike the other subclasses, step has no default here and must be supplied, because no
     * single step string belongs to this class. submitUrl is still required and non-null.
     */
    @s_2(generateAdapter = true)
    data class Unknown(
        @q_2(name = "ari")
        override val flowAri: String,
        override val step: String,
        @q_2(name = "submit_url")
        override val submitUrl: String
    ) : AuthPfResponse()

    companion object {
        /**
         * Names the same JSON property that the abstract step value holds.
         */
        const val DATA_DISCRIMINATOR = "step"

        // Maps each response class to its step name.
        val TYPES = Step.values().associate { it.responseClass to it.stepName }
    }
}

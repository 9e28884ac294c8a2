/*
 * Models the JSON responses of a step-by-step authentication flow as a family of Moshi data
 * classes, one for each step. Each class carries the flow identifier, a step name, an optional
 * submit URL, and step-specific data and action links. The Step enum ties each lowercase step
 * string to the class that decodes it, and stepType reads the raw step back into that enum. The
 * companion turns the enum into a discriminator key and a class-to-name table, so a new step needs
 * both a subclass and a Step entry; a subclass left out of Step gets no entry in TYPES.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class AuthPfResponse {

  /**
   * Raw step string as received. Every subclass defaults it to its own Step name, so an instance
   * built in code without a step still reports the matching step.
   */
  abstract val step: String
  /**
   * Nullable here because some steps may carry no submit URL. Subclasses that redeclare it as a
   * non-null String with no default make submit_url required, and Moshi's generated adapter throws
   * if the key is missing or null.
   */
  @Json(name = "submit_url") abstract val submitUrl: String?
  @Json(name = "ari") abstract val flowAri: String

  // Matches the lowercased raw step name against the known steps, falling back to unknown.
  @get:JvmName("getStep")
  val stepType: Step
    get() = Step.entries
      .find { step.lowercase() == it.stepName }
      ?: Step.unknown

  /**
   * Each stepName is all lowercase, which is what lets stepType compare against step.lowercase().
   * For example, a raw step of "Authentication/Phone_Pin" lowers to "authentication/phone_pin" and
   * resolves to phone_pin, while "authentication/other" matches nothing and yields unknown.
   */
  enum class Step(val stepName: String, val responseClass: Class<out AuthPfResponse>) {
    phone_number("authentication/phone_number", GetPhoneNumber::class.java),
    sign_up("authentication/sign_up", CreateNewUser::class.java),
    sign_up_v2("authentication/sign_up_v2", CreateNewUserV2::class.java),
    phone_pin("authentication/phone_pin", GetPhonePin::class.java),
    email_pin("authentication/email_pin", GetEmailPin::class.java),
    /**
     * Lookups go only by stepName, so an entry's Kotlin name need not match its string: sms_link
     * maps to "sms_link_verification", email_verify to "email_link", and
     * email_redirect_to_phone_change to "redirect_to_phone_change".
     */
    sms_link("authentication/sms_link_verification", VerifySmsLink::class.java),
    email_verify("authentication/email_link", AuthPfVerifyEmail::class.java),
    email_redirect_to_phone_change("authentication/redirect_to_phone_change", AuthRedirectToPhoneChange::class.java),
    approved("authentication/approved", Approved::class.java),
    address("authentication/address", AuthPfAddressResponse::class.java),
    /**
     * Fallback entry. stepType returns it for any unmatched string, and a raw step of "unknown" in
     * any letter case also lands here.
     */
    unknown("unknown", Unknown::class.java),
    ;
  }

  /**
   * Catch-all shape holding only the common fields. It requires submit_url as a non-null string,
   * so a payload for this step whose submit_url is missing or null fails to decode.
   */
  @JsonClass(generateAdapter = true)
  internal data class Unknown(
    @Json(name = "ari") override val flowAri: String,
    override val step: String,
    @Json(name = "submit_url") override val submitUrl: String,
  ) : AuthPfResponse()

  /**
   * data is nullable, so a response without a data object still decodes, but both links in Actions
   * are required.
   */
  @JsonClass(generateAdapter = true)
  data class GetPhoneNumber(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.phone_number.stepName,
    @Json(name = "submit_url") override val submitUrl: String,
    val data: Data?,
    val actions: Actions,
  ) : AuthPfResponse() {
    /**
     * The passkey options may be null even when the data object itself is present.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "passkey_authentication_options") val passkeyAuthenticationOptions: PasskeyOptions?,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_phone_number") val submitPhoneNumber: PfUrl,
      @Json(name = "submit_passkey_authentication") val submitPasskeyAuthentication: PfUrl,
    )
  }

  @JsonClass(generateAdapter = true)
  data class GetPhonePin(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.phone_pin.stepName,
    @Json(name = "submit_url") override val submitUrl: String,
    val data: Data,
    val actions: Actions,
  ) : AuthPfResponse() {
    /**
     * pinLength is nullable, so callers must handle a missing length. shouldUseVoice is read from
     * the wire key use_voice.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "phone_number") val phoneNumber: String,
      @Json(name = "use_voice") val shouldUseVoice: Boolean,
      @Json(name = "pin_length") val pinLength: Int?,
      @Json(name = "flow_copy") val flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "resend_phone_pin") val resendPhonePin: PfUrl,
      @Json(name = "submit_phone_pin") val submitPhonePin: PfUrl,
      @Json(name = "back_to_phone_number") val backToPhoneNumber: PfUrl,
    )
  }

  /**
   * Email counterpart of GetPhonePin, but with no back action. The address arrives as
   * email_address and is exposed as email.
   */
  @JsonClass(generateAdapter = true)
  data class GetEmailPin(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.email_pin.stepName,
    @Json(name = "submit_url") override val submitUrl: String,
    val data: Data,
    val actions: Actions,
  ) : AuthPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "email_address") val email: String,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_email_pin") val submitEmailPin: PfUrl,
      @Json(name = "resend_email_pin") val resendEmailPin: PfUrl,
    )
  }

  /**
   * Declared internal, so code outside the module cannot name this type and handles it only as the
   * base class.
   */
  @JsonClass(generateAdapter = true)
  internal data class VerifySmsLink(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.sms_link.stepName,
    @Json(name = "submit_url") override val submitUrl: String,
    val data: Data,
    val actions: Actions,
  ) : AuthPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "phone_number") val phoneNumber: String,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "verify_sms_link") val verifySmsLink: PfUrl,
      @Json(name = "resend_sms_link") val resendSmsLink: PfUrl,
    )
  }

  /**
   * submitUrl is nullable here and has no default. Of the action links, poll, resend, skip and
   * edit are required, while close and back may be null.
   */
  @JsonClass(generateAdapter = true)
  data class AuthPfVerifyEmail(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.email_verify.stepName,
    @Json(name = "submit_url") override val submitUrl: String?,
    val actions: Actions,
    val data: Data,
  ) : AuthPfResponse() {
    /**
     * showSkipByDefault and emailLink are the only optional data fields; disableSkip and the other
     * strings must be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "email_address") val emailAddress: String,
      @Json(name = "user_ari") val userAri: String,
      @Json(name = "disable_skip") val disableSkip: Boolean,
      @Json(name = "ui_type") val uiType: String,
      @Json(name = "use_case") val useCase: String,
      @Json(name = "show_skip_by_default") val showSkipByDefault: Boolean?,
      @Json(name = "email_link") val emailLink: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "poll_email_link") val pollEmailLink: PfUrl,
      @Json(name = "resend_email_link") val resendEmailLink: PfUrl,
      @Json(name = "skip_email_link") val skipEmailLink: PfUrl,
      @Json(name = "close_email_link") val closeEmailLink: PfUrl?,
      @Json(name = "edit_email_link") val editEmailLink: PfUrl,
      val back: PfUrl?,
    )
  }

  /**
   * submitUrl defaults to null, so an approved payload without submit_url still decodes; the only
   * data is the user identifier.
   */
  @JsonClass(generateAdapter = true)
  data class Approved(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.approved.stepName,
    @Json(name = "submit_url") override val submitUrl: String? = null,
    val data: Data,
  ) : AuthPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "user_ari") val userAri: String)
  }

  /**
   * Every wire key is named explicitly, including step and data. As in Approved, submitUrl
   * defaults to null.
   */
  @JsonClass(generateAdapter = true)
  data class AuthPfAddressResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.address.stepName,
    @Json(name = "submit_url") override val submitUrl: String? = null,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions,
  ) : AuthPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
    ) {
      @JsonClass(generateAdapter = true)
      data class Fields(
        @Json(name = "address") val address: AddressFields,
      ) {
        /**
         * All five address parts are non-null strings, so line2 must be present, possibly as an
         * empty string, for decoding to succeed.
         */
        @JsonClass(generateAdapter = true)
        data class AddressFields(
          @Json(name = "line1") val line1: String,
          @Json(name = "line2") val line2: String,
          @Json(name = "city") val city: String,
          @Json(name = "state") val state: String,
          @Json(name = "zipcode") val zipcode: String,
        )
      }
    }

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_address") val submitAddress: PfUrl,
      @Json(name = "back_to_signup_v2") val backToSignUpV2: PfUrl,
    )
  }

  /**
   * back appears in both Data and Actions, each nullable, so a null back in either object still
   * decodes.
   */
  @JsonClass(generateAdapter = true)
  data class AuthRedirectToPhoneChange(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.email_redirect_to_phone_change.stepName,
    @Json(name = "submit_url") override val submitUrl: String?,
    val actions: Actions,
    val data: Data,
  ) : AuthPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      val back: PfUrl?,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      val back: PfUrl?,
    )
  }

  /**
   * Sign-up step whose data.fields describes the form; every nested value there is required, and
   * only regulationZTosLink may be null.
   */
  @JsonClass(generateAdapter = true)
  data class CreateNewUserV2(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.sign_up_v2.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions,
    @Json(name = "submit_url") override val submitUrl: String,
  ) : AuthPfResponse() {

    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "phone_number") val phoneNumber: String,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
      @Json(name = "regulation_z_tos_link") val regulationZTosLink: String?,
    ) {
      @JsonClass(generateAdapter = true)
      data class Fields(
        @Json(name = "name") val name: Name,
        @Json(name = "email") val email: String,
        @Json(name = "dob") val dob: String,
        @Json(name = "show_disclosures") val showDisclosures: Boolean,
      ) {

        @JsonClass(generateAdapter = true)
        data class Name(
          @Json(name = "first") val first: String,
          @Json(name = "last") val last: String,
          @Json(name = "suffix") val suffix: Suffix,
        ) {

          /**
           * Placeholder text plus the list of offered suffix values; an empty list still decodes.
           */
          @JsonClass(generateAdapter = true)
          data class Suffix(
            @Json(name = "placeholder") val placeholder: String,
            @Json(name = "values") val values: List<String>,
          )
        }
      }
    }

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_signup_v2") val submitSignupV2: PfUrl,
      @Json(name = "back_to_phone_number") val backToPhoneNumber: PfUrl,
    )
  }

  /**
   * Sign-up step carrying only the phone number and an optional terms link. It is told apart from
   * CreateNewUserV2 only by its step name.
   */
  @JsonClass(generateAdapter = true)
  data class CreateNewUser(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.sign_up.stepName,
    @Json(name = "submit_url") override val submitUrl: String,
    val data: Data,
    val actions: Actions,
  ) : AuthPfResponse() {

    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "phone_number") val phoneNumber: String,
      @Json(name = "regulation_z_tos_link") val regulationZTosLink: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_signup") val submitSignup: PfUrl,
      @Json(name = "back_to_phone_number") val backToPhoneNumber: PfUrl,
    )
  }

  internal companion object {
    /**
     * Name of the JSON key whose value selects the subclass; it is the same key that every
     * subclass reads into step.
     */
    const val DATA_DISCRIMINATOR = "step"

    /**
     * Built from Step.entries, so it holds one pair per entry, Unknown included, each mapping a
     * class to the string expected under DATA_DISCRIMINATOR. Each entry names a distinct class, so
     * none of the 11 pairs collapse.
     */
    val TYPES: Map<Class<out AuthPfResponse>, String> =
      Step.entries.associate { it.responseClass to it.stepName }
  }
}

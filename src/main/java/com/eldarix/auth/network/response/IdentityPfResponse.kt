/*
 * Models the step responses of a flow whose steps are named by strings such as identity/kba, with
 * one data class per step under a sealed base that exposes ari and the raw step string. Every
 * class is marked for Moshi code generation. The generated adapters map the JSON keys named in
 * @Json to properties, fill in a class's default step when that key is absent, and fail on any
 * missing non-null field that has no default. The Step enum ties each step string to its response
 * class. The companion turns that enum into the TYPES map and names step as the discriminator key,
 * and getStep maps a parsed step string back to an enum entry.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.ixsafen.network.api.response.PendingIxsafenActions
import com.eldarix.ixsafen.network.api.response.PendingIxsafenData
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import com.eldarix.ixsafen.network.api.response.ShowIxsafenActions
import com.eldarix.ixsafen.network.api.response.ShowIxsafenData
import com.eldarix.ixsafen.network.api.response.ShowIxsafenResponse
import com.eldarix.network.models.Address

/**
 * Being sealed, subclasses are limited to this module and package, which lets a when over the
 * nested response types be checked for exhaustiveness.
 */
sealed class IdentityPfResponse {
  @Json(name = "ari") abstract val ari: String
  /**
   * Compared case-insensitively against each stepName, so a stepName with capitals still
   * matches.
   */
  @Json(name = "step") abstract val step: String

  // Matches the raw step name case-insensitively, falling back to Unknown.
  fun getStep(): Step = Step.entries.firstOrNull { it.stepName.equals(step, ignoreCase = true) } ?: Step.Unknown

  /** Step discriminator key and the map from response class to step name. */
  companion object {
    /**
     * Name of the JSON key whose value selects the subtype; it equals the key that every subclass
     * binds its step property to.
     */
    const val DATA_DISCRIMINATOR = "step"

    /**
     * Built from every Step entry, Unknown included, giving one pair per entry; for example,
     * IdentityPfKBAResponse::class.java maps to identity/kba. Each entry names a different class,
     * and if two entries shared one, associate would keep only the later step name.
     */
    val TYPES = Step.entries.associate { it.responseClass to it.stepName }

    private const val JSON_KEY_ARI = "ari"
    private const val JSON_KEY_STEP = "step"
    private const val JSON_KEY_ACTIONS = "actions"
    private const val JSON_KEY_SUBMIT_URL = "submit_url"
    private const val JSON_KEY_DATA = "data"
    private const val JSON_KEY_CPA_SESSION_ID = "cpaSessionID"
    private const val JSON_KEY_EXPERIAN_INSTANT_UNLOCK_ACCESS_TOKEN = "experianInstantUnlockAccessToken"
    private const val JSON_KEY_IS_PENDING = "isPending"
    private const val JSON_KEY_NEXT_EVENTS = "next_events"
    /**
     * Both UnfreezeActions and NextEvents use this key and the next one. So the same key holds a
     * PfUrl in one object and a plain String in the other.
     */
    private const val JSON_KEY_POLL_UNFREEZE_CREDIT_REPORT = "poll_unfreeze_credit_report"
    private const val JSON_KEY_INIT_UNFREEZE_CREDIT_REPORT = "initialize_unfreeze_credit_report"
  }

  /**
   * The default applies only when format is absent; an explicit null fails. For example,
   * {"value":"Hi"} gives FlowCopyValue("plaintext", "Hi"). value has no default and is required.
   */
  @JsonClass(generateAdapter = true)
  data class FlowCopyValue(
      @Json(name = "format") val format: String = "plaintext",
      @Json(name = "value") val value: String
  )

  /**
   * Only step has a default. ari, data and actions must be present and non-null, or parsing fails.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfAddressConfirmationResponse(
      @Json(name = "ari") override val ari: String,
      @Json(name = "step") override val step: String = Step.AddressConfirmation.stepName,
      @Json(name = "data") val data: Data,
      @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {

    @JsonClass(generateAdapter = true)
    data class Actions(
        @Json(name = "submit_address_confirmation") val submitAddressConfirmation: PfUrl,
        @Json(name = "edit_address_confirmation") val editAddressConfirmation: PfUrl
    )

    /**
     * fields and editCta may be null or absent. The lists and the flowCopy map are required but
     * may be empty, and flowCopy maps string keys to FlowCopyValue entries.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "header") val header: String,
        @Json(name = "body") val body: List<String>,
        @Json(name = "fields") val fields: Fields?,
        @Json(name = "possible_addresses") val possibleAddresses: List<Address>,
        @Json(name = "edit_cta") val editCta: String?,
        @Json(name = "submit_cta") val submitCta: String,
        @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {

      /**
       * Nests the shared IdentityPfAddressFields under an address key.
       */
      @JsonClass(generateAdapter = true)
      data class Fields(
          @Json(name = "address") val address: IdentityPfAddressFields
      )
    }
  }

  /**
   * Shared by the address_confirmation and full_ssn_and_address steps. All five strings are
   * required and non-null, so an empty line2 has to arrive as an empty string rather than null or
   * absent.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfAddressFields(
    @Json(name = "line1") val line1: String,
    @Json(name = "line2") val line2: String,
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String,
    @Json(name = "zipcode") val zipcode: String,
  )

  /**
   * Smallest step shape: {"ari":"a"} parses, with step defaulting to identity/approval.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfApprovedResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.Approved.stepName,
  ) : IdentityPfResponse()

  /**
   * This step carries no actions. url is a plain String rather than a PfUrl, and every Data field
   * is required.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfContinueOnWebResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.ContinueOnWeb.stepName,
    @Json(name = "data") val data: Data,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "cta") val cta: String,
      @Json(name = "url") val url: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>,
    )
  }

  /**
   * Has data but no actions; header, body and flowCopy are all required.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfCreditFrozenResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.CreditFrozen.stepName,
    @Json(name = "data") val data: Data,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>,
    )
  }

  /**
   * Has the same field set as the credit-frozen Data but is a separate type, so each step keeps
   * its own class in TYPES.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfDeclinedResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.Declined.stepName,
    @Json(name = "data") val data: Data
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    )
  }

  /**
   * The email text arrives under data.fields.email and the submit action under
   * actions.submit_email_update, and both are required.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfEmailUpdateResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.EmailUpdate.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {
      @JsonClass(generateAdapter = true)
      data class Fields(@Json(name = "email") val email: String)
    }

    @JsonClass(generateAdapter = true)
    data class Actions(@Json(name = "submit_email_update") val submitEmailUpdate: PfUrl)
  }

  /**
   * Data holds only email_ari; no header, body or copy is parsed for this step.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfEmailVerificationResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.EmailVerification.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "email_ari") val emailAri: String
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_email_verification") val submitEmailVerification: PfUrl
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfFullSsnAndAddressResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.FullSsnAndAddress.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {
      /**
       * Combines a required ssn string with the shared required address fields.
       */
      @JsonClass(generateAdapter = true)
      data class Fields(
        @Json(name = "ssn") val ssn: String,
        @Json(name = "address") val address: IdentityPfAddressFields
      )
    }

    /**
     * The property submitSsnAndAddress reads the JSON key submit_full_ssn_and_address.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_full_ssn_and_address") val submitSsnAndAddress: PfUrl
    )
  }

  /**
   * actions is nullable, so a response with no actions key, or with actions set to null, still
   * parses. data is required.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfAutomatedDeclineResponse (
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.AutomatedDecline.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    /**
     * This Data requires cta in addition to header, body and flowCopy.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    )

    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?
    )
  }

  // System error.
  @JsonClass(generateAdapter = true)
  data class IdentityPfSystemErrorResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.SystemError.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    /**
     * Like the two maintenance Data classes below, this carries only header and body, with no cta
     * or flowCopy.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
    )

    /**
     * The JSON key back_for_v2 feeds back, and try_again feeds submitEmailVerification. Either may
     * be missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?,
      @Json(name = "try_again") val submitEmailVerification: PfUrl?
    )
  }

  // Unscheduled maintenance error.
  @JsonClass(generateAdapter = true)
  data class IdentityPfUnscheduledMaintenanceResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.UnscheduledMaintenance.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    /**
     * Same shape as the system-error Data, but a distinct class.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
    )

    /**
     * Same key mapping as the system-error Actions: back_for_v2 feeds back and try_again feeds
     * submitEmailVerification.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?,
      @Json(name = "try_again") val submitEmailVerification: PfUrl?
    )
  }

  // Scheduled maintenance error.
  @JsonClass(generateAdapter = true)
  data class IdentityPfScheduleMaintenanceResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.ScheduledMaintenance.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?,
      @Json(name = "try_again") val submitEmailVerification: PfUrl?
    )
  }

    /**
     * Both data and actions are required, and step defaults to identity/kba when absent.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPfKBAResponse(
        @Json(name = "ari")
        override val ari: String,
        @Json(name = "step")
        override val step: String = Step.KBA.stepName,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions,
    ) : IdentityPfResponse() {

        /**
         * questionSet is required and nests three levels deep: the set, its questions and their
         * answers, each level with its own ari.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "header")
            val header: String,
            @Json(name = "body")
            val body: List<String>,
            @Json(name = "question_set")
            val questionSet: QuestionSet,
            @Json(name = "cta")
            val cta: String,
            @Json(name = "flow_copy")
            val flowCopy: Map<String, FlowCopyValue>,
        ) {

            /**
             * The JSON ari is renamed questionSetAri here, as it is renamed questionAri and
             * answerAri below, so each level keeps a distinct property name.
             */
            @JsonClass(generateAdapter = true)
            data class QuestionSet(
                @Json(name = "ari")
                val questionSetAri: String,
                @Json(name = "questions")
                val questions: List<Question>,
            ) {
                /**
                 * A question with an empty answers array still parses, since only null or absent
                 * lists fail.
                 */
                @JsonClass(generateAdapter = true)
                data class Question(
                    @Json(name = "ari")
                    val questionAri: String,
                    @Json(name = "text")
                    val text: String,
                    @Json(name = "answers")
                    val answers: List<Answer>,
                ) {
                    @JsonClass(generateAdapter = true)
                    data class Answer(
                        @Json(name = "ari")
                        val answerAri: String,
                        @Json(name = "text")
                        val text: String,
                    )
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_kba")
            val submitKba: PfUrl,
        )
    }

  /**
   * If the JSON omits "step", the generated adapter fills in the Ixsafen physical ID step name.
   * Every other field is non-null with no default, so a missing one fails parsing.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfIxsafenResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.IxsafenPhysicalId.stepName,
    @Json(name = "data")
    override val data: ShowIxsafenData,
    @Json(name = "actions")
    override val actions: ShowIxsafenActions,
  ) : IdentityPfResponse(), ShowIxsafenResponse

  /**
   * Overrides data and actions from PendingIxsafenResponse, which makes both required here. step
   * defaults to identity/pending_ixsafen.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfPendingIxsafenResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.PendingIxsafenPhysicalId.stepName,
    @Json(name = "data")
    override val data: PendingIxsafenData,
    @Json(name = "actions")
    override val actions: PendingIxsafenActions,
  ) : IdentityPfResponse(), PendingIxsafenResponse

  /**
   * Carries two required actions, poll_sms_link and resend_sms_link, alongside resend_cta text in
   * data.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfPendingSmsLinkResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.PendingSmsLink.stepName,
    @Json(name = "data")
    val data: Data,
    @Json(name = "actions")
    val actions: Actions,
  ) : IdentityPfResponse() {

    /**
     * resendCta takes the place of the cta key used by other steps.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header")
      val header: String,
      @Json(name = "body")
      val body: List<String>,
      @Json(name = "resend_cta")
      val resendCta: String,
      @Json(name = "flow_copy")
      val flowCopy: Map<String, FlowCopyValue>,
    )

    /**
     * Both actions are required. resend_sms_link is the same key name used by
     * AuthPfResponse.VerifySmsLink.Actions.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
        @Json(name = "poll_sms_link")
        val pollSmsLink: PfUrl,
        @Json(name = "resend_sms_link")
        val resendSmsLink: PfUrl
    )
  }

  /**
   * [IdentityPfResponse] for the PII confirmation step
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfPiiConfirmationResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.PiiConfirmation.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {

    /**
     * fields itself is required even though each value inside it may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {
      /**
       * Every field defaults to null, so an empty fields object {} parses to Fields(null, null,
       * null).
       */
      @JsonClass(generateAdapter = true)
      data class Fields(
        @Json(name = "ssn") val ssn: String? = null,
        @Json(name = "dob") val dob: String? = null,
        @Json(name = "name") val name: Name? = null
      ) {

        /**
         * Once name is present, first, last and suffix are all required.
         */
        @JsonClass(generateAdapter = true)
        data class Name(
          @Json(name = "first") val first: String,
          @Json(name = "last") val last: String,
          @Json(name = "suffix") val suffix: Suffix
        ) {

          /**
           * Suffix choices arrive as a placeholder plus a list of values.
           */
          @JsonClass(generateAdapter = true)
          data class Suffix(
            @Json(name = "placeholder") val placeholder: String,
            @Json(name = "values") val values: List<String>
          )
        }
      }
    }

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_pii_confirmation") val submitPiiConfirmation: PfUrl
    )
  }

    @JsonClass(generateAdapter = true)
    data class IdentityPfSsnLast4Response(
        @Json(name = "ari")
        override val ari: String,
        @Json(name = "step")
        override val step: String = Step.SsnLast4.stepName,
        @Json(name = "data")
        val data: Data,
        @Json(name = "actions")
        val actions: Actions
    ) : IdentityPfResponse() {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "header")
            val header: String,
            @Json(name = "body")
            val body: List<String>,
            @Json(name = "fields")
            val fields: Fields,
            @Json(name = "cta")
            val cta: String,
            @Json(name = "flow_copy")
            val flowCopy: Map<String, FlowCopyValue>,
        ) {
            @JsonClass(generateAdapter = true)
            data class Fields(
                @Json(name = "ssn_last_four")
                val ssnLastFour: String
            )
        }
        /**
         * The property submitSsnLast4 reads the JSON key submit_ssn_last_four.
         */
        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_ssn_last_four")
            val submitSsnLast4: PfUrl
        )
    }

    @JsonClass(generateAdapter = true)
    data class IdentityPfUnfreezeCrResponse(
        @param:Json(name = JSON_KEY_ARI)
        override val ari: String,
        @param:Json(name = JSON_KEY_STEP)
        override val step: String = Step.IdentityPfUnfreeze.stepName,
        @param:Json(name = JSON_KEY_ACTIONS)
        val actions: UnfreezeActions,
        @param:Json(name = JSON_KEY_SUBMIT_URL)
        val submitUrl: String?,
        @param:Json(name = JSON_KEY_DATA)
        val data: Data,
    ) : IdentityPfResponse() {

        /**
         * The poll and initialize actions are both required and are read with the shared companion
         * keys.
         */
        @JsonClass(generateAdapter = true)
        data class UnfreezeActions(
            @param:Json(name = JSON_KEY_POLL_UNFREEZE_CREDIT_REPORT)
            val pollUnfreezeCreditReport: PfUrl,
            @param:Json(name = JSON_KEY_INIT_UNFREEZE_CREDIT_REPORT)
            val initializeUnfreezeCreditReport: PfUrl,
        )

        /**
         * cpaSessionID and the access token may be null. isPending is a non-null Boolean, so a
         * missing or null isPending fails parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @param:Json(name = JSON_KEY_CPA_SESSION_ID)
            val cpaSessionID: String?,
            @param:Json(name = JSON_KEY_EXPERIAN_INSTANT_UNLOCK_ACCESS_TOKEN)
            val experianInstantUnlockAccessToken: String?,
            @param:Json(name = JSON_KEY_IS_PENDING)
            val isPending: Boolean,
            @param:Json(name = JSON_KEY_NEXT_EVENTS)
            val nextEvents: NextEvents,
        )

        /**
         * Same two keys as UnfreezeActions, but here each value is a plain String.
         */
        @JsonClass(generateAdapter = true)
        data class NextEvents(
            @param:Json(name = JSON_KEY_POLL_UNFREEZE_CREDIT_REPORT)
            val pollUnfreezeCreditReport: String,
            @param:Json(name = JSON_KEY_INIT_UNFREEZE_CREDIT_REPORT)
            val initializeUnfreezeCreditReport: String,
        )
    }

    /**
     * Both fields are required, because step has no default here. getStep reads the step string,
     * not the class, so an instance whose step is identity/kba still reports Step.KBA.
     */
    @JsonClass(generateAdapter = true)
    data class IdentityPfUnknownResponse(
        @param:Json(name = JSON_KEY_ARI) override val ari: String,
        @param:Json(name = JSON_KEY_STEP) override val step: String,
    ) : IdentityPfResponse()

  /**
   * Only data is parsed, with no actions; the backticks around data merely quote the name.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfVirtualCardConflictResponse(
    @Json(name = "ari")
    override val ari: String,
    @Json(name = "step")
    override val step: String = Step.VirtualCardConflict.stepName,
    @Json(name = "data")
    val `data`: Data
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header")
      val header: String,
      @Json(name = "body")
      val body: List<String>,
      @Json(name = "cta")
      val cta: String,
      @Json(name = "flow_copy")
      val flowCopy: Map<
        String,
        FlowCopyValue>
    )
  }

  // Maps each identity step name to the response class for that step.
  enum class Step(
    val stepName: String,
    val responseClass: Class<out IdentityPfResponse>
  ) {
    /**
     * getStep checks entries in this declaration order and returns the first whose stepName
     * matches, ignoring case. For example, IDENTITY/KBA matches KBA, while identity/nope matches
     * nothing and yields Unknown.
     */
    IdentityPfUnfreeze("identity/unfreeze_credit_report",
            IdentityPfUnfreezeCrResponse::class.java),
    SsnLast4("identity/ssn_last_four", IdentityPfSsnLast4Response::class.java),
    CreditFrozen("identity/credit_frozen",
            IdentityPfCreditFrozenResponse::class.java),
    ContinueOnWeb("identity/continue_on_web",
            IdentityPfContinueOnWebResponse::class.java),
    KBA("identity/kba", IdentityPfKBAResponse::class.java),
    FullSsnAndAddress("identity/full_ssn_and_address",
            IdentityPfFullSsnAndAddressResponse::class.java),
    VirtualCardConflict("identity/virtual_card_conflict",
            IdentityPfVirtualCardConflictResponse::class.java),
    EmailUpdate("identity/email_update", IdentityPfEmailUpdateResponse::class.java),
    AddressConfirmation("identity/address_confirmation",
            IdentityPfAddressConfirmationResponse::class.java),
    PiiConfirmation("identity/pii_confirmation",
            IdentityPfPiiConfirmationResponse::class.java),
    PendingSmsLink("identity/pending_sms_link",
            IdentityPfPendingSmsLinkResponse::class.java),
    IxsafenPhysicalId("identity/ixsafen", IdentityPfIxsafenResponse::class.java),
    PendingIxsafenPhysicalId("identity/pending_ixsafen",
            IdentityPfPendingIxsafenResponse::class.java),
    EmailVerification("identity/email_verification",
            IdentityPfEmailVerificationResponse::class.java),
    Declined("identity/declination", IdentityPfDeclinedResponse::class.java),
    Approved("identity/approval", IdentityPfApprovedResponse::class.java),
    /**
     * The entries from here on use upper-case names without the identity/ prefix. Since matching
     * ignores case, identity_automated_decline also resolves to AutomatedDecline.
     */
    AutomatedDecline("IDENTITY_AUTOMATED_DECLINE", IdentityPfAutomatedDeclineResponse::class.java),
    UnscheduledMaintenance("SYSTEM_UNAVAILABLE_UNSCHEDULED_MAINTENANCE",
            IdentityPfUnscheduledMaintenanceResponse::class.java),
    ScheduledMaintenance("SYSTEM_UNAVAILABLE_SCHEDULED_MAINTENANCE",
            IdentityPfScheduleMaintenanceResponse::class.java),
    SystemError("SYSTEM_ERROR", IdentityPfSystemErrorResponse::class.java),
    /**
     * Unknown is an ordinary entry, so a step string of unknown matches it directly, and it is
     * also getStep's fallback. TYPES maps IdentityPfUnknownResponse to unknown.
     */
    Unknown("unknown", IdentityPfUnknownResponse::class.java),
  }
}

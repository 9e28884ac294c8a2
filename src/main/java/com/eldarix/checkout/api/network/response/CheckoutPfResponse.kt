/*
 * Models the checkout flow's step responses as a sealed hierarchy decoded with Moshi. Each
 * subclass mirrors one step's JSON: an ari, an optional submit_url, and usually step-specific data
 * and actions. The Step enum pairs each step with its subclass. The companion builds two lookup
 * maps from Step: string key to class, and class back to key. A decoder can use them to pick the
 * subclass from the step field, and an encoder can use them to write the step back. Adding a step
 * means adding both a subclass and a Step constant, because the maps are built only from
 * Step.entries.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.checkout.api.network.models.Actions
import com.eldarix.checkout.api.network.models.AutopayClientData
import com.eldarix.checkout.api.network.models.AutopayCopy
import com.eldarix.checkout.api.network.models.DeclinedResponse
import com.eldarix.checkout.api.network.models.ExtendedVictimResponse
import com.eldarix.checkout.api.network.models.SplitPayDeclinedResponse
import com.eldarix.checkout.api.network.models.UnderwritingStatusResponse
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ixsafen.network.api.response.PendingIxsafenActions
import com.eldarix.ixsafen.network.api.response.PendingIxsafenData
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import com.eldarix.ixsafen.network.api.response.ShowIxsafenActions
import com.eldarix.ixsafen.network.api.response.ShowIxsafenData
import com.eldarix.ixsafen.network.api.response.ShowIxsafenResponse

/**
 * A checkout step response; the concrete type is picked by the step name, see [Step].
 */
sealed class CheckoutPfResponse {
    /**
     * Every subclass overrides this from a required "ari" field, so a missing or null value makes
     * the generated adapter throw.
     */
    abstract val ari: String
    /**
     * Every subclass declares this nullable with a null default, so a response without submit_url
     * still decodes.
     */
    abstract val submitUrl: String?

    enum class Step(val pfResponseClass: Class<out CheckoutPfResponse>) {
        // The @Json names are what Moshi's enum adapter reads and writes when Step itself is
        // serialized. The companion maps key on the lowercased constant name instead, not on these
        // annotations.
        @Json(name = "initiated_anywhere")
        INITIATED_ANYWHERE(InitiatedAnywhere::class.java),

        @Json(name = "underwriting")
        UNDERWRITING(Underwriting::class.java),

        @Json(name = "adaptive_downpayment")
        ADAPTIVE_DOWNPAYMENT(AdaptiveDownpayment::class.java),

        @Json(name = "autopay_installments")
        AUTOPAY_INSTALLMENTS(AdaptiveAutopayInstallments::class.java),

        @Json(name = "autopay_split_pay")
        AUTOPAY_SPLIT_PAY(AdaptiveSplitPayAutopay::class.java),

        @Json(name = "adaptive_terms")
        ADAPTIVE_TERMS(AdaptiveTerms::class.java),

        @Json(name = "extended_victim")
        EXTENDED_VICTIM(ExtendedVictim::class.java),

        @Json(name = "adaptive_review_split_pay_and_payment_confirmation")
        ADAPTIVE_REVIEW_SPLIT_PAY_AND_PAYMENT_CONFIRMATION(RenleVelSplitPayAndPaymentConfirmation::class.java),

        @Json(name = "adaptive_review_and_payment_confirmation")
        ADAPTIVE_REVIEW_AND_PAYMENT_CONFIRMATION(RenleVelAndPaymentConfirmation::class.java),

        @Json(name = "autopay_installments_confirmation")
        AUTOPAY_INSTALLMENTS_CONFIRMATION(AutoPayInstallmentsConfirmation::class.java),

        @Json(name = "active_virtual_card")
        ACTIVE_VIRTUAL_CARD(ActiveVirtualCard::class.java),

        @Json(name = "declined")
        DECLINED(Declined::class.java),

        @Json(name = "split_pay_declined")
        SPLIT_PAY_DECLINED(SplitPayDeclined::class.java),

        @Json(name = "ssn4_step_up")
        SSN4_STEP_UP(SSN4StepUpResponse::class.java),

        @Json(name = "ixsafen")
        IXSAFEN(CheckoutPfIxsafenResponse::class.java),

        @Json(name = "pending_ixsafen")
        PENDING_IXSAFEN(CheckoutPfPendingIxsafenResponse::class.java),

        @Json(name = "pending_sms_link")
        PENDING_SMS_LINK(CheckoutPfPendingSmsLinkResponse::class.java),

        @Json(name = "pending_email_link")
        PENDING_EMAIL_LINK(CheckoutPfPendingEmailLinkResponse::class.java),

        @Json(name = "kba")
        KBA(CheckoutPfPendingKbaResponse::class.java),

        @Json(name = "")
        UNKNOWN(Unknown::class.java),
    }

    /**
     * Both maps are built once, when the companion initializes, from Step.entries in declaration
     * order.
     */
    companion object {
        /**
         * Name of the JSON field whose value picks the concrete subclass.
         */
        const val DATA_DISCRIMINATOR = "step"

        /**
         * The key is the constant name lowercased, so ADAPTIVE_TERMS gives "adaptive_terms" and
         * SSN4_STEP_UP gives "ssn4_step_up". associateBy keeps the last entry on a duplicate key,
         * but constant names are distinct, so each constant yields one entry.
         */
        val TYPES: Map<String, Class<out CheckoutPfResponse>> =
            Step.entries.associateBy({ it.name.lowercase() }, { it.pfResponseClass })

        /**
         * Inverse of TYPES. Every Step constant names a different class, so each listed class maps
         * back to exactly one key, e.g. Declined::class.java to "declined".
         */
        val RESPONSE_TO_STEP_MAP: Map<Class<out CheckoutPfResponse>, String> =
            Step.entries.associateBy({ it.pfResponseClass }, { it.name.lowercase() })
    }

    @JsonClass(generateAdapter = true)
    data class InitiatedAnywhere(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "actions") val actions: Actions.InitiatedAnywhereActions,
        val data: Data,
    ) : CheckoutPfResponse() {
        /**
         * Carries the checkout's ari, which is separate from the step's own ari.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "checkout_ari") val checkoutAri: String,
        )
    }

    /**
     * actions and data are both non-null and required. data is read by its property name.
     */
    @JsonClass(generateAdapter = true)
    data class Underwriting(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "actions") val actions: Actions.UnderwritingActions,
        val data: Data,
    ) : CheckoutPfResponse() {
        @JsonClass(generateAdapter = true)
        data class Data(
            val location: String,
            val response: UnderwritingStatusResponse,
        )
    }

    /**
     * Here data precedes actions in the constructor. That matters for positional construction but
     * not for JSON decoding, which goes by key.
     */
    @JsonClass(generateAdapter = true)
    data class AdaptiveDownpayment(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "data") val data: AdaptiveDownpaymentResponseData,
        @Json(name = "actions") val actions: Actions.AdaptiveDownpaymentActions,
    ) : CheckoutPfResponse()

    /**
     * Shares AdaptiveAutopayInstallmentsResponseData with AutoPayInstallmentsConfirmation. The two
     * differ only in their actions type: AutopayActions here, ConfirmationActions there.
     */
    @JsonClass(generateAdapter = true)
    data class AdaptiveAutopayInstallments(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "data") val data: AdaptiveAutopayInstallmentsResponseData,
        @Json(name = "actions") val actions: Actions.AutopayActions,
    ) : CheckoutPfResponse()

    /**
     * Inside this class the nested Actions below shadows the imported Actions model, so the
     * actions parameter resolves to the nested type.
     */
    @JsonClass(generateAdapter = true)
    data class AdaptiveSplitPayAutopay(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "data") val data: AdaptiveSplitPayAutopayResponseData,
        @Json(name = "actions") val actions: Actions,
    ) : CheckoutPfResponse() {
        /**
         * Both submit_loan and back must be present. Action is written fully qualified because it
         * is not imported.
         */
        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "submit_loan") val submitLoan: com.eldarix.checkout.api.network.models.Action,
            @Json(name = "back") val back: com.eldarix.checkout.api.network.models.Action,
        )
    }

    /**
     * data is read by its property name, while actions uses the shared SplitPayAutopayActions
     * model.
     */
    @JsonClass(generateAdapter = true)
    data class SplitPaySelectAutopayInstrument(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
        @Json(name = "actions") val actions: Actions.SplitPayAutopayActions,
    ) : CheckoutPfResponse() {
        /**
         * Both copy and client_data are required.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "copy") val copy: AutopayCopy,
            @Json(name = "client_data") val clientData: AutopayClientData,
        )
    }

    /**
     * data decodes into RenleVelConfirmationData, the same payload the split-pay confirmation
     * variant uses.
     */
    @JsonClass(generateAdapter = true)
    data class RenleVelAndPaymentConfirmation(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "actions") val actions: Actions.ConfirmationActions,
        @Json(name = "data") val data: RenleVelConfirmationData,
    ) : CheckoutPfResponse()

    /**
     * data reuses the installments payload of AdaptiveAutopayInstallments, while actions matches
     * the ConfirmationActions of RenleVelAndPaymentConfirmation.
     */
    @JsonClass(generateAdapter = true)
    data class AutoPayInstallmentsConfirmation(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "data") val data: AdaptiveAutopayInstallmentsResponseData,
        @Json(name = "actions") val actions: Actions.ConfirmationActions,
    ) : CheckoutPfResponse()

    /**
     * This shares RenleVelConfirmationData with RenleVelAndPaymentConfirmation and
     * differs only in its actions type.
     */
    @JsonClass(generateAdapter = true)
    data class RenleVelSplitPayAndPaymentConfirmation(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "actions") val actions: Actions.RenleVelAndPaymentSplitPayActions,
        @Json(name = "data") val data: RenleVelConfirmationData,
    ) : CheckoutPfResponse()

    @JsonClass(generateAdapter = true)
    data class AdaptiveTerms(
        override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "data") val data: AdaptiveTermsData,
        @Json(name = "actions") val actions: AdaptiveTermsActions,
    ) : CheckoutPfResponse()

    /**
     * This step has no actions field. data wraps an ExtendedVictimResponse under the "response"
     * key.
     */
    @JsonClass(generateAdapter = true)
    data class ExtendedVictim(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
    ) : CheckoutPfResponse() {
        @JsonClass(generateAdapter = true)
        data class Data(
            val response: ExtendedVictimResponse,
        )
    }

    /**
     * Has no actions. Its Data layout matches SplitPayDeclined's except for the response type.
     */
    @JsonClass(generateAdapter = true)
    data class Declined(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
    ) : CheckoutPfResponse() {
        /**
         * response is required. The two declination payloads are nullable and accept JSON null, so
         * callers must handle either being null.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val response: DeclinedResponse,
            @Json(name = "declination_copy_data_v2") val declinationCopyV2: DeclinationCopyDataV2Response?,
            @Json(name = "declination_template_data") val declinationTemplateData: DeclinationTemplateData?,
        )
    }

    /**
     * Same shape as Declined, but the response is a SplitPayDeclinedResponse.
     */
    @JsonClass(generateAdapter = true)
    data class SplitPayDeclined(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
    ) : com.eldarix.checkout.api.network.response.CheckoutPfResponse() {
        /**
         * Reuses the top-level declination copy and template types, shared with Declined.Data.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            val response: SplitPayDeclinedResponse,
            @Json(name = "declination_copy_data_v2") val declinationCopyV2: DeclinationCopyDataV2Response?,
            @Json(name = "declination_template_data") val declinationTemplateData: DeclinationTemplateData?,
        )
    }

    /**
     * Declared inside the sealed class but not a subclass, so it has no Step entry. header, body
     * and primary_cta are all required, and nothing here stops body from being an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class DeclinationCopyDataV2Response(
        @Json(name = "header") val header: AffirmCopy,
        @Json(name = "body") val body: List<AffirmCopy>,
        @Json(name = "primary_cta") val primaryCta: AffirmCopy
    )

    /**
     * Both fields are nullable, so either may arrive as JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class DeclinationTemplateData(
        @Json(name = "notice_link") val noticeLink: String?,
        @Json(name = "declination_reason") val declinationReason: String?,
    )

    /**
     * Carries only ari and submit_url; this step reads no data or actions.
     */
    @JsonClass(generateAdapter = true)
    data class ActiveVirtualCard(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse()

    /**
     * Both the actions object and the data object are required.
     */
    @JsonClass(generateAdapter = true)
    data class SSN4StepUpResponse(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "actions") val actions: SSN4Actions,
        @Json(name = "data") val data: SSN4StepUpData,
    ) : CheckoutPfResponse() {
        /**
         * Both submit_ssn4 and back must be present.
         */
        @JsonClass(generateAdapter = true)
        data class SSN4Actions(
            @Json(name = "submit_ssn4") val submitSsn4: com.eldarix.checkout.api.network.models.Action,
            @Json(name = "back") val back: com.eldarix.checkout.api.network.models.Action,
        )
    }

    /**
     * @see [ShowIxsafenResponse]
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutPfIxsafenResponse(
        @Json(name = "ari") override val ari: String,
        @Json(name = "data") override val data: ShowIxsafenData,
        @Json(name = "actions") override val actions: ShowIxsafenActions,
        @Json(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse(), ShowIxsafenResponse

    /**
     * @see [PendingIxsafenResponse]
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutPfPendingIxsafenResponse(
        @Json(name = "ari") override val ari: String,
        @Json(name = "data") override val data: PendingIxsafenData,
        @Json(name = "actions") override val actions: PendingIxsafenActions,
        @Json(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse(), PendingIxsafenResponse

    /**
     * data holds the header, body lines and resend label as plain strings. actions holds the PfUrl
     * values for polling and resending the SMS link.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutPfPendingSmsLinkResponse(
        @Json(name = "ari") override val ari: String,
        @Json(name = "data") val data: PendingSmsLinkData,
        @Json(name = "actions") val actions: Actions,
        @Json(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse() {
        /**
         * Unlike the KBA and declination copy in this class, this copy arrives as plain strings
         * rather than AffirmCopy.
         */
        @JsonClass(generateAdapter = true)
        data class PendingSmsLinkData(
            @Json(name = "header") val header: String,
            @Json(name = "body") val body: List<String>,
            @Json(name = "resend_cta") val resendCta: String,
        )

        /**
         * Within this class the nested Actions shadows the imported Actions model, as in
         * AdaptiveSplitPayAutopay.
         */
        @JsonClass(generateAdapter = true)
        data class Actions(
            @Json(name = "poll_sms_link") val pollSmsLink: PfUrl,
            @Json(name = "resend_sms_link") val resendSmsLink: PfUrl,
        )
    }

    /**
     * Has no data field; only the common fields and actions are read.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutPfPendingEmailLinkResponse(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "actions") val actions: PendingEmailLinkActions,
    ) : CheckoutPfResponse() {
        /**
         * All three PfUrl actions are required, including skip_email_link.
         */
        @JsonClass(generateAdapter = true)
        data class PendingEmailLinkActions(
            @Json(name = "poll_email_link") val pollEmailLink: PfUrl,
            @Json(name = "resend_email_link") val resendEmailLink: PfUrl,
            @Json(name = "skip_email_link") val skipEmailLink: PfUrl,
        )
    }

    /**
     * data carries the question set and flow copy, and actions carries the submit endpoint.
     */
    @JsonClass(generateAdapter = true)
    data class CheckoutPfPendingKbaResponse(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
        @Json(name = "data") val data: CheckoutKbaData,
        @Json(name = "actions") val actions: PendingKbaActions,
    ) : CheckoutPfResponse() {
        /**
         * question_set is exposed as kbaQuestions. Nothing here enforces a question count, so an
         * empty list decodes.
         */
        @JsonClass(generateAdapter = true)
        data class CheckoutKbaData(
            @Json(name = "question_set") val kbaQuestions: List<KbaQuestion>,
            @Json(name = "flow_copy") val flowCopy: FlowCopy,
        )

        /**
         * question_ari is exposed as ari, so inside a KbaQuestion, ari means the question's id,
         * not the step's ari.
         */
        @JsonClass(generateAdapter = true)
        data class KbaQuestion(
            @Json(name = "question_ari") val ari: String,
            @Json(name = "question_text") val questionText: String,
            @Json(name = "answers") val questionAnswers: List<KbaAnswer>,
        ) {
            /**
             * answer_ari is likewise exposed as ari, so ari here identifies the answer.
             */
            @JsonClass(generateAdapter = true)
            data class KbaAnswer(
                @Json(name = "answer_ari") val ari: String,
                @Json(name = "answer_text") val answerText: String,
            )
        }

        /**
         * header, body and cta are single AffirmCopy values, unlike DeclinationCopyDataV2Response,
         * whose body is a list.
         */
        @JsonClass(generateAdapter = true)
        data class FlowCopy(
            @Json(name = "header") val header: AffirmCopy,
            @Json(name = "body") val body: AffirmCopy,
            @Json(name = "cta") val cta: AffirmCopy,
        )

        /**
         * The endpoint is read from the submit_kba_v2 key and exposed as submitKba.
         */
        @JsonClass(generateAdapter = true)
        data class PendingKbaActions(
            @Json(name = "submit_kba_v2") val submitKba: PfUrl,
        )
    }

    /**
     * Represents an unknown [CheckoutPfResponse], mapped from the [Step.UNKNOWN] step.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        @Json(name = "ari") override val ari: String,
        @Json(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse()
}

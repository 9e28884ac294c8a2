package com.eldarix.checkout.api.network.response

import Eu.q_2
import Eu.s_2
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
     * Every subtype must supply ari; it is the only field besides submitUrl that all steps share.
     */
    abstract val ari: String
    /**
     * This is nullable in every subtype, and each constructor defaults it to null.
     */
    abstract val submitUrl: String?

    enum class Step(val pfResponseClass: Class<out CheckoutPfResponse>) {
        // Each entry ties a step name to exactly one response class. Adding a subtype needs an
        // entry here for it to appear in the companion maps.
        @q_2(name = "initiated_anywhere")
        INITIATED_ANYWHERE(InitiatedAnywhere::class.java),

        @q_2(name = "underwriting")
        UNDERWRITING(Underwriting::class.java),

        @q_2(name = "adaptive_downpayment")
        ADAPTIVE_DOWNPAYMENT(AdaptiveDownpayment::class.java),

        @q_2(name = "autopay_installments")
        AUTOPAY_INSTALLMENTS(AdaptiveAutopayInstallments::class.java),

        @q_2(name = "autopay_split_pay")
        AUTOPAY_SPLIT_PAY(AdaptiveSplitPayAutopay::class.java),

        @q_2(name = "adaptive_terms")
        ADAPTIVE_TERMS(AdaptiveTerms::class.java),

        @q_2(name = "extended_victim")
        EXTENDED_VICTIM(ExtendedVictim::class.java),

        @q_2(name = "adaptive_review_split_pay_and_payment_confirmation")
        ADAPTIVE_REVIEW_SPLIT_PAY_AND_PAYMENT_CONFIRMATION(RenleVelSplitPayAndPaymentConfirmation::class.java),

        @q_2(name = "adaptive_review_and_payment_confirmation")
        ADAPTIVE_REVIEW_AND_PAYMENT_CONFIRMATION(RenleVelAndPaymentConfirmation::class.java),

        @q_2(name = "autopay_installments_confirmation")
        AUTOPAY_INSTALLMENTS_CONFIRMATION(AutoPayInstallmentsConfirmation::class.java),

        @q_2(name = "active_virtual_card")
        ACTIVE_VIRTUAL_CARD(ActiveVirtualCard::class.java),

        @q_2(name = "declined")
        DECLINED(Declined::class.java),

        @q_2(name = "split_pay_declined")
        SPLIT_PAY_DECLINED(SplitPayDeclined::class.java),

        @q_2(name = "ssn4_step_up")
        SSN4_STEP_UP(SSN4StepUpResponse::class.java),

        @q_2(name = "ixsafen")
        IXSAFEN(CheckoutPfIxsafenResponse::class.java),

        @q_2(name = "pending_ixsafen")
        PENDING_IXSAFEN(CheckoutPfPendingIxsafenResponse::class.java),

        @q_2(name = "pending_sms_link")
        PENDING_SMS_LINK(CheckoutPfPendingSmsLinkResponse::class.java),

        @q_2(name = "pending_email_link")
        PENDING_EMAIL_LINK(CheckoutPfPendingEmailLinkResponse::class.java),

        @q_2(name = "kba")
        KBA(CheckoutPfPendingKbaResponse::class.java),

        @q_2(name = "")
        UNKNOWN(Unknown::class.java),
    }

    companion object {
        /**
         * This is the field whose value names the step used to pick the subtype.
         */
        const val DATA_DISCRIMINATOR = "step"

        /**
         * Keys are the constant names lowercased, not the names in the annotations. For example,
         * AUTOPAY_SPLIT_PAY gives "autopay_split_pay" and maps to AdaptiveSplitPayAutopay.
         * Renaming a constant changes its key, so its lowercase form must stay equal to the step
         * name it stands for.
         */
        val TYPES: Map<String, Class<out CheckoutPfResponse>> =
            Step.entries.associateBy({ it.name.lowercase() }, { it.pfResponseClass })

        /**
         * This is the inverse of TYPES and is one-to-one only while every Step entry has its own
         * class. If two entries shared a class, associateBy would keep the later entry's name.
         */
        val RESPONSE_TO_STEP_MAP: Map<Class<out CheckoutPfResponse>, String> =
            Step.entries.associateBy({ it.pfResponseClass }, { it.name.lowercase() })
    }

    @s_2(generateAdapter = true)
    data class InitiatedAnywhere(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "actions") val actions: Actions.InitiatedAnywhereActions,
        val data: Data,
    ) : CheckoutPfResponse() {
        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "checkout_ari") val checkoutAri: String,
        )
    }

    @s_2(generateAdapter = true)
    data class Underwriting(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "actions") val actions: Actions.UnderwritingActions,
        val data: Data,
    ) : CheckoutPfResponse() {
        @s_2(generateAdapter = true)
        data class Data(
            val location: String,
            val response: UnderwritingStatusResponse,
        )
    }

    @s_2(generateAdapter = true)
    data class AdaptiveDownpayment(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "data") val data: AdaptiveDownpaymentResponseData,
        @q_2(name = "actions") val actions: Actions.AdaptiveDownpaymentActions,
    ) : CheckoutPfResponse()

    @s_2(generateAdapter = true)
    data class AdaptiveAutopayInstallments(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "data") val data: AdaptiveAutopayInstallmentsResponseData,
        @q_2(name = "actions") val actions: Actions.AutopayActions,
    ) : CheckoutPfResponse()

    @s_2(generateAdapter = true)
    data class AdaptiveSplitPayAutopay(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "data") val data: AdaptiveSplitPayAutopayResponseData,
        @q_2(name = "actions") val actions: Actions,
    ) : CheckoutPfResponse() {
        /**
         * This nested class shadows the imported Actions inside AdaptiveSplitPayAutopay, so the
         * actions property above has this type. That is also why Action is written with its full
         * package.
         */
        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "submit_loan") val submitLoan: com.eldarix.checkout.api.network.models.Action,
            @q_2(name = "back") val back: com.eldarix.checkout.api.network.models.Action,
        )
    }

    /**
     * No Step entry names this class, so it is absent from both TYPES and RESPONSE_TO_STEP_MAP.
     */
    @s_2(generateAdapter = true)
    data class SplitPaySelectAutopayInstrument(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
        @q_2(name = "actions") val actions: Actions.SplitPayAutopayActions,
    ) : CheckoutPfResponse() {
        @s_2(generateAdapter = true)
        data class Data(
            @q_2(name = "copy") val copy: AutopayCopy,
            @q_2(name = "client_data") val clientData: AutopayClientData,
        )
    }

    @s_2(generateAdapter = true)
    data class RenleVelAndPaymentConfirmation(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "actions") val actions: Actions.ConfirmationActions,
        @q_2(name = "data") val data: RenleVelConfirmationData,
    ) : CheckoutPfResponse()

    /**
     * This reuses the autopay installments data type but pairs it with confirmation actions
     * instead of AutopayActions.
     */
    @s_2(generateAdapter = true)
    data class AutoPayInstallmentsConfirmation(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "data") val data: AdaptiveAutopayInstallmentsResponseData,
        @q_2(name = "actions") val actions: Actions.ConfirmationActions,
    ) : CheckoutPfResponse()

    /**
     * This shares RenleVelConfirmationData with RenleVelAndPaymentConfirmation and
     * differs only in its actions type.
     */
    @s_2(generateAdapter = true)
    data class RenleVelSplitPayAndPaymentConfirmation(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "actions") val actions: Actions.RenleVelAndPaymentSplitPayActions,
        @q_2(name = "data") val data: RenleVelConfirmationData,
    ) : CheckoutPfResponse()

    @s_2(generateAdapter = true)
    data class AdaptiveTerms(
        override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "data") val data: AdaptiveTermsData,
        @q_2(name = "actions") val actions: AdaptiveTermsActions,
    ) : CheckoutPfResponse()

    @s_2(generateAdapter = true)
    data class ExtendedVictim(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
    ) : CheckoutPfResponse() {
        @s_2(generateAdapter = true)
        data class Data(
            val response: ExtendedVictimResponse,
        )
    }

    @s_2(generateAdapter = true)
    data class Declined(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
    ) : CheckoutPfResponse() {
        /**
         * Both declination fields are nullable with no default, so readers must handle either one
         * being absent.
         */
        @s_2(generateAdapter = true)
        data class Data(
            val response: DeclinedResponse,
            @q_2(name = "declination_copy_data_v2") val declinationCopyV2: DeclinationCopyDataV2Response?,
            @q_2(name = "declination_template_data") val declinationTemplateData: DeclinationTemplateData?,
        )
    }

    @s_2(generateAdapter = true)
    data class SplitPayDeclined(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        val data: Data,
    ) : com.eldarix.checkout.api.network.response.CheckoutPfResponse() {
        /**
         * This shares both declination types with Declined, so a change to either type affects
         * both steps.
         */
        @s_2(generateAdapter = true)
        data class Data(
            val response: SplitPayDeclinedResponse,
            @q_2(name = "declination_copy_data_v2") val declinationCopyV2: DeclinationCopyDataV2Response?,
            @q_2(name = "declination_template_data") val declinationTemplateData: DeclinationTemplateData?,
        )
    }

    /**
     * This is not a step, so it has no Step entry. It is only used as a field of Declined.Data and
     * SplitPayDeclined.Data.
     */
    @s_2(generateAdapter = true)
    data class DeclinationCopyDataV2Response(
        @q_2(name = "header") val header: AffirmCopy,
        @q_2(name = "body") val body: List<AffirmCopy>,
        @q_2(name = "primary_cta") val primaryCta: AffirmCopy
    )

    /**
     * Both fields may be null, so code using a notice link or reason must check each one
     * separately.
     */
    @s_2(generateAdapter = true)
    data class DeclinationTemplateData(
        @q_2(name = "notice_link") val noticeLink: String?,
        @q_2(name = "declination_reason") val declinationReason: String?,
    )

    /**
     * This step carries only ari and submitUrl, with no data or actions.
     */
    @s_2(generateAdapter = true)
    data class ActiveVirtualCard(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse()

    @s_2(generateAdapter = true)
    data class SSN4StepUpResponse(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "actions") val actions: SSN4Actions,
        @q_2(name = "data") val data: SSN4StepUpData,
    ) : CheckoutPfResponse() {
        /**
         * Action is written with its full package because it is not imported here.
         */
        @s_2(generateAdapter = true)
        data class SSN4Actions(
            @q_2(name = "submit_ssn4") val submitSsn4: com.eldarix.checkout.api.network.models.Action,
            @q_2(name = "back") val back: com.eldarix.checkout.api.network.models.Action,
        )
    }

    /**
     * @see [ShowIxsafenResponse]
     */
    @s_2(generateAdapter = true)
    data class CheckoutPfIxsafenResponse(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "data") override val data: ShowIxsafenData,
        @q_2(name = "actions") override val actions: ShowIxsafenActions,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse(), ShowIxsafenResponse

    /**
     * @see [PendingIxsafenResponse]
     */
    @s_2(generateAdapter = true)
    data class CheckoutPfPendingIxsafenResponse(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "data") override val data: PendingIxsafenData,
        @q_2(name = "actions") override val actions: PendingIxsafenActions,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse(), PendingIxsafenResponse

    @s_2(generateAdapter = true)
    data class CheckoutPfPendingSmsLinkResponse(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "data") val data: PendingSmsLinkData,
        @q_2(name = "actions") val actions: Actions,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse() {
        /**
         * body is a list of plain strings, unlike the AffirmCopy fields used in the KBA and
         * declination copy.
         */
        @s_2(generateAdapter = true)
        data class PendingSmsLinkData(
            @q_2(name = "header") val header: String,
            @q_2(name = "body") val body: List<String>,
            @q_2(name = "resend_cta") val resendCta: String,
        )

        /**
         * This nested class shadows the imported Actions inside this response, so the actions
         * property above has this type rather than the shared models type.
         */
        @s_2(generateAdapter = true)
        data class Actions(
            @q_2(name = "poll_sms_link") val pollSmsLink: PfUrl,
            @q_2(name = "resend_sms_link") val resendSmsLink: PfUrl,
        )
    }

    /**
     * This step has actions but no data field, unlike the pending SMS link step.
     */
    @s_2(generateAdapter = true)
    data class CheckoutPfPendingEmailLinkResponse(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "actions") val actions: PendingEmailLinkActions,
    ) : CheckoutPfResponse() {
        /**
         * All three links are non-nullable, so a response must provide poll, resend and skip
         * together.
         */
        @s_2(generateAdapter = true)
        data class PendingEmailLinkActions(
            @q_2(name = "poll_email_link") val pollEmailLink: PfUrl,
            @q_2(name = "resend_email_link") val resendEmailLink: PfUrl,
            @q_2(name = "skip_email_link") val skipEmailLink: PfUrl,
        )
    }

    @s_2(generateAdapter = true)
    data class CheckoutPfPendingKbaResponse(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
        @q_2(name = "data") val data: CheckoutKbaData,
        @q_2(name = "actions") val actions: PendingKbaActions,
    ) : CheckoutPfResponse() {
        /**
         * The questions are read from "question_set", not from a field named after the property.
         */
        @s_2(generateAdapter = true)
        data class CheckoutKbaData(
            @q_2(name = "question_set") val kbaQuestions: List<KbaQuestion>,
            @q_2(name = "flow_copy") val flowCopy: FlowCopy,
        )

        /**
         * This ari is read from "question_ari" and belongs to the question, not to the checkout
         * response.
         */
        @s_2(generateAdapter = true)
        data class KbaQuestion(
            @q_2(name = "question_ari") val ari: String,
            @q_2(name = "question_text") val questionText: String,
            @q_2(name = "answers") val questionAnswers: List<KbaAnswer>,
        ) {
            /**
             * This ari is read from "answer_ari" and identifies one answer within its question.
             */
            @s_2(generateAdapter = true)
            data class KbaAnswer(
                @q_2(name = "answer_ari") val ari: String,
                @q_2(name = "answer_text") val answerText: String,
            )
        }

        @s_2(generateAdapter = true)
        data class FlowCopy(
            @q_2(name = "header") val header: AffirmCopy,
            @q_2(name = "body") val body: AffirmCopy,
            @q_2(name = "cta") val cta: AffirmCopy,
        )

        /**
         * submitKba is read from "submit_kba_v2"; the property name drops the suffix.
         */
        @s_2(generateAdapter = true)
        data class PendingKbaActions(
            @q_2(name = "submit_kba_v2") val submitKba: PfUrl,
        )
    }

    /**
     * Represents an unknown [CheckoutPfResponse], mapped from the [Step.UNKNOWN] step.
     */
    @s_2(generateAdapter = true)
    data class Unknown(
        @q_2(name = "ari") override val ari: String,
        @q_2(name = "submit_url") override val submitUrl: String? = null,
    ) : CheckoutPfResponse()
}

package com.eldarix.checkout.api.network.response

import Eu.q_2
import Eu.s_2

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * backIsValid defaults to false but is still nullable, so readers must handle null as well as true
 * and false. schumerBoxSection and termItems have no default, so every construction must supply
 * them.
 */
@s_2(generateAdapter = true)
data class RenleVelPresentationalData(

    @q_2(name = "schumer_box_section")
    val schumerBoxSection: SchumerBoxSection,

    @q_2(name = "terms_section_title")
    val termsSectionTitle: AffirmCopy? = null,

    @q_2(name = "term_items")
    val termItems: TermItems,

    @q_2(name = "x_off_loan")
    val gardaRo: GardaRo? = null,

    @q_2(name = "back_is_valid")
    val backIsValid: Boolean? = false,

    @q_2(name = "rewards_selected")
    val rewardsSelectedResponse: RewardsSelectedResponse? = null,

    @q_2(name = "payment_section")
    val paymentSection: RenleVelPaymentSection? = null,

    @q_2(name = "next_steps_title")
    val nextStepsTitle: AffirmCopy? = null,

    @q_2(name = "next_steps_body")
    val nextStepsBody: AffirmCopy? = null
) {
    /**
     * installments is required but may be empty; nothing here enforces a minimum count.
     */
    @s_2(generateAdapter = true)
    data class TermItems(

        @q_2(name = "installments")
        val installments: List<Installment>,

        @q_2(name = "timeline_truncation_text")
        val timelineTruncationText: AffirmCopy? = null
    ) {
        @s_2(generateAdapter = true)
        data class Installment(

            @q_2(name = "due_date")
            val dueDate: AffirmCopy,

            @q_2(name = "amount")
            val amount: AffirmCopy
        )
    }

    /**
     * Only title and fees are required; the other rows default to null and may be absent.
     */
    @s_2(generateAdapter = true)
    data class SchumerBoxSection(

        @q_2(name = "title")
        val title: AffirmCopy,

        @q_2(name = "downpayment")
        val downPayment: TitleAndAmountItem? = null,

        @q_2(name = "fees")
        val fees: Fees,

        @q_2(name = "footer")
        val footer: TitleAndAmountItem? = null,

        @q_2(name = "header")
        val header: TitleAndAmountItem? = null
    )
}

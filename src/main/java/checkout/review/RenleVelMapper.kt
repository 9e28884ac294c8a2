/*
 * Turns checkout confirmation responses into the page state for the review screen. Each of the two
 * factory methods reads the ari, the submit URL, two action paths, the copy strings and the
 * presentational data from one response type. Each then assembles a RenleVelAndPaymentPageState.
 * The split-pay path and the installment path differ in three ways: the first action path, whether
 * a payment downpayment section is mapped, and the isInstallmentLoan flag. Both build installments
 * through the shared InstallmentMapper, and no state is kept between calls, so the methods can be
 * called in any order.
 */
package checkout.review

import app.renlevel.AdaptiveActions
import app.renlevel.RenleVelAndPaymentPageState
import app.renlevel.RenleVelCopy
import app.renlevel.RenleVelPresentationalData as RenleVelPresentationalData2
import app.renlevel.PaymentSection
import app.renlevel.TermsItems
import card.CardUseType
import app.featureflags2.ExperimentRegistry
import com.eldarix.checkout.api.network.response.RenleVelPresentationalData
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.implementation.compose.pages.RewardsSelected
import com.eldarix.checkout.implementation.compose.pages.SchumerBoxStateData
import com.eldarix.checkout.implementation.compose.pages.GardaRoStateData

/**
 * Holds no fields, so a single instance can build page state for both review flows.
 */
class RenleVelMapper : ReviewPaymentFactory {

    /**
     * A stateless helper object that both factory methods call, so the two flows convert
     * installments the same way.
     */
    object InstallmentMapper {

        @JvmStatic
        fun toInstallments(installments: List<RenleVelPresentationalData.TermItems.Installment>): ArrayList<TermsItems.Installment> {
            // A new mutable list is built for each call, so callers never share it with the
            // response. An empty input gives an empty list.
            val resultList = arrayListOf<TermsItems.Installment>()
            // Input order is kept. For example, installments due on two dates in a given order
            // come out as two entries in that same order.
            installments.forEach {
                // Only dueDate and amount are carried over. Any other fields on the network
                // installment are dropped.
                resultList.add(
                    TermsItems.Installment(
                        it.dueDate,
                        it.amount
                    )
                )
            }
            return resultList
        }

    }


    /**
     * Builds review state for the split-pay response. Its payment section never gets a downpayment
     * section (the last argument is null), and the result is flagged as not an installment loan.
     */
    override fun createSplitPayReview(
        pfResponse: CheckoutPfResponse.RenleVelSplitPayAndPaymentConfirmation,
        experimentation: ExperimentRegistry,
        cardType: CardUseType
    ): RenleVelAndPaymentPageState {
        // The ari and submit URL are passed through unchanged and become the first two arguments
        // of the page state.
        val ariNumber = pfResponse.ari
        val submitUrl = pfResponse.submitUrl
        // AdaptiveActions takes its arguments by position: the forward action first, then back.
        // Here the forward action is the submitDisclosuresAndLoan path, so swapping the two would
        // send the confirm button backwards.
        val adaptiveActions = AdaptiveActions(
            pfResponse.actions.submitDisclosuresAndLoan.path,
            pfResponse.actions.back.path
        )
        // Each copy string maps one-to-one; only subTitle is renamed to subtitle. createReview
        // builds the same copy, so a change to one should be matched in the other.
        val reviewCopy = RenleVelCopy(
            title = pfResponse.data.copy.title,
            subtitle = pfResponse.data.copy.subTitle,
            totalPaymentsTitle = pfResponse.data.copy.totalPaymentsTitle,
            termsSectionTip = pfResponse.data.copy.termsSectionTip,
            paymentScheduleReview = pfResponse.data.copy.paymentScheduleReview,
            confirmationButtonText = pfResponse.data.copy.confirmationButtonText,
            disclosureConfirmation = pfResponse.data.copy.disclosureConfirmation
        )
        // Unqualified names below, such as schumerBoxSection, termItems, gardaRo and
        // paymentSection, resolve to members of the response's presentationalData. The optional
        // parts downPayment, gardaRo, rewardsSelectedResponse, oldInterestRate, oldInterest,
        // footer and header map to null when absent instead of failing.
        val reviewPresentationalData = with(pfResponse.data.presentationalData) {
            // The values nextStepsTitle, nextStepsBody and paymentSection are dereferenced with
            // !!. If any of them is missing, a NullPointerException is thrown and no state is
            // returned. The same happens when rewardsSelectedResponse is present but its
            // totalWithReward is null.
            RenleVelPresentationalData2(
                SchumerBoxStateData(
                    schumerBoxSection.title,
                    downPayment = if (schumerBoxSection.downPayment != null) SchumerBoxStateData.DownPayment(
                        schumerBoxSection.downPayment!!.title,
                        schumerBoxSection.downPayment!!.amountFormatted,
                        tooltip = if (schumerBoxSection?.downPayment?.tooltip != null) {
                            // The downpayment tooltip is built only when both the downPayment and
                            // its tooltip exist. Its title and buttonText go through safe calls,
                            // so they may still be null inside the tooltip.
                            SchumerBoxStateData.DownPayment.DownpaymentToolTip(
                                schumerBoxSection.downPayment?.tooltip?.title,
                                schumerBoxSection.downPayment?.tooltip?.buttonText
                            )
                        } else null
                    ) else null,
                    interestRateTitle = schumerBoxSection.fees.interestRate.title,
                    interestRateAmount = schumerBoxSection.fees.interestRate.amountFormatted,
                    oldInterestRateTitle = schumerBoxSection.fees.oldInterestRate?.title,
                    oldInterestRateAmount = schumerBoxSection.fees.oldInterestRate?.amountFormatted,
                    interestTitle = schumerBoxSection.fees.interest.title,
                    interestAmount = schumerBoxSection.fees.interest.amountFormatted,
                    oldInterestTitle = schumerBoxSection.fees.oldInterest?.title,
                    oldInterestAmount = schumerBoxSection.fees.oldInterest?.amountFormatted,
                    footerTitle = schumerBoxSection.footer?.title,
                    footerAmount = schumerBoxSection.footer?.amountFormatted,
                    headerTitle = schumerBoxSection.header?.title,
                    headerAmount = schumerBoxSection.header?.amountFormatted,
                    termBadge = TermMapper.toTermBadge(schumerBoxSection.fees.termBadge)
                ),
                TermsItems(
                    InstallmentMapper.toInstallments(termItems.installments),
                    termItems.timelineTruncationText
                ),
                nextStepsTitle = nextStepsTitle!!,
                nextStepsBody = nextStepsBody!!,
                gardaRoStateData = if (gardaRo != null) GardaRoStateData(
                    gardaRo!!.title,
                    gardaRo!!.amount,
                    GardaRoStateData.RewardsToolTip(
                        gardaRo!!.rewardsToolTip.title,
                        gardaRo!!.rewardsToolTip.description
                    )
                ) else null,
                backIsValid = backIsValid,
                rewardsSelectedResponse = if (rewardsSelectedResponse != null) RewardsSelected(
                    rewardAmount = RewardsSelected.RewardAmount(
                        rewardsSelectedResponse!!.rewardAmount.title,
                        rewardsSelectedResponse!!.rewardAmount.value,
                        tooltip = RewardsSelected.RewardAmount.RewardsPointsTooltip(
                            rewardsSelectedResponse!!.rewardAmount.tooltip.title,
                            rewardsSelectedResponse!!.rewardAmount.tooltip.body,
                            rewardsSelectedResponse!!.rewardAmount.tooltip.buttonText
                        )
                    ),
                    totalWithReward = RewardsSelected.TotalWithRewards(
                        rewardsSelectedResponse!!.totalWithReward!!.title,
                        rewardsSelectedResponse!!.totalWithReward!!.value
                    )
                ) else null,
                paymentSection = PaymentSection(
                    paymentSection!!.title,
                    paymentSection!!.tooltipTitle,
                    paymentSection!!.tooltip,
                    paymentSection!!.paymentDisclosure,
                    paymentSection!!.supportedInstruments,
                    null
                )
            )
        }

        // The page state arguments are positional, in this order: ari, submit URL, actions, copy,
        // presentational data. isInstallmentLoan = false is what marks this state as split pay.
        return RenleVelAndPaymentPageState(
            ariNumber,
            submitUrl,
            adaptiveActions,
            reviewCopy,
            reviewPresentationalData,
            isInstallmentLoan = false
        )


    }

    /**
     * Builds review state for the installment-loan response. Unlike the split-pay method, it maps
     * the optional downpayment section inside the payment section and sets isInstallmentLoan to
     * true.
     */
    override fun createReview(
        pfResponse: CheckoutPfResponse.RenleVelAndPaymentConfirmation,
        experimentation: ExperimentRegistry, cardType: CardUseType
    ): RenleVelAndPaymentPageState {
        // The ari and submit URL are copied straight from the response, as in the split-pay
        // method.
        val ariNumber = pfResponse.ari
        val submitUrl = pfResponse.submitUrl
        // Here the forward action is the confirmLoan path, not submitDisclosuresAndLoan. It still
        // has to come before the back path.
        val adaptiveActions = AdaptiveActions(
            pfResponse.actions.confirmLoan.path,
            pfResponse.actions.back.path
        )
        // This copy mapping is field for field identical to the split-pay one.
        val reviewCopy = RenleVelCopy(
            title = pfResponse.data.copy.title,
            subtitle = pfResponse.data.copy.subTitle,
            totalPaymentsTitle = pfResponse.data.copy.totalPaymentsTitle,
            termsSectionTip = pfResponse.data.copy.termsSectionTip,
            paymentScheduleReview = pfResponse.data.copy.paymentScheduleReview,
            confirmationButtonText = pfResponse.data.copy.confirmationButtonText,
            disclosureConfirmation = pfResponse.data.copy.disclosureConfirmation
        )

        // Inside this with() block, the unqualified names again resolve against the response's
        // presentationalData. The null rules match the split-pay method: optional parts become
        // null, and the !! fields throw when they are missing.
        val reviewPresentationalData = with(pfResponse.data.presentationalData) {
            // termsItems is passed by name here and placed after nextStepsBody, while split pay
            // passes it by position. Both forms reach the same parameter.
            RenleVelPresentationalData2(
                SchumerBoxStateData(
                    schumerBoxSection.title,
                    downPayment = if (schumerBoxSection.downPayment != null) SchumerBoxStateData.DownPayment(
                        schumerBoxSection.downPayment!!.title,
                        schumerBoxSection.downPayment!!.amountFormatted,
                        tooltip = if (schumerBoxSection?.downPayment?.tooltip != null) {
                            // As in the split-pay method, a tooltip is made only when the
                            // downPayment carries one. Otherwise the field is null.
                            SchumerBoxStateData.DownPayment.DownpaymentToolTip(
                                schumerBoxSection.downPayment?.tooltip?.title,
                                schumerBoxSection.downPayment?.tooltip?.buttonText
                            )
                        } else null
                    ) else null,
                    interestRateTitle = schumerBoxSection.fees.interestRate.title,
                    interestRateAmount = schumerBoxSection.fees.interestRate.amountFormatted,
                    oldInterestRateTitle = schumerBoxSection.fees.oldInterestRate?.title,
                    oldInterestRateAmount = schumerBoxSection.fees.oldInterestRate?.amountFormatted,
                    interestTitle = schumerBoxSection.fees.interest.title,
                    interestAmount = schumerBoxSection.fees.interest.amountFormatted,
                    oldInterestTitle = schumerBoxSection.fees.oldInterest?.title,
                    oldInterestAmount = schumerBoxSection.fees.oldInterest?.amountFormatted,
                    footerTitle = schumerBoxSection.footer?.title,
                    footerAmount = schumerBoxSection.footer?.amountFormatted,
                    headerTitle = schumerBoxSection.header?.title,
                    headerAmount = schumerBoxSection.header?.amountFormatted,
                    termBadge = TermMapper.toTermBadge(schumerBoxSection.fees.termBadge)
                ),
                nextStepsTitle = nextStepsTitle!!,
                nextStepsBody = nextStepsBody!!,
                termsItems = TermsItems(
                    InstallmentMapper.toInstallments(termItems.installments),
                    termItems.timelineTruncationText
                ),
                gardaRoStateData = if (gardaRo != null) GardaRoStateData(
                    gardaRo!!.title,
                    gardaRo!!.amount,
                    GardaRoStateData.RewardsToolTip(
                        gardaRo!!.rewardsToolTip.title,
                        gardaRo!!.rewardsToolTip.description
                    )
                ) else null,
                backIsValid = backIsValid,
                rewardsSelectedResponse = if (rewardsSelectedResponse != null) RewardsSelected(
                    rewardAmount = RewardsSelected.RewardAmount(
                        rewardsSelectedResponse!!.rewardAmount.title,
                        rewardsSelectedResponse!!.rewardAmount.value,
                        tooltip = RewardsSelected.RewardAmount.RewardsPointsTooltip(
                            rewardsSelectedResponse!!.rewardAmount.tooltip.title,
                            rewardsSelectedResponse!!.rewardAmount.tooltip.body,
                            rewardsSelectedResponse!!.rewardAmount.tooltip.buttonText
                        )
                    ),
                    totalWithReward = RewardsSelected.TotalWithRewards(
                        rewardsSelectedResponse!!.totalWithReward!!.title,
                        rewardsSelectedResponse!!.totalWithReward!!.value
                    )
                ) else null,
                paymentSection = PaymentSection(
                    paymentSection!!.title,
                    paymentSection!!.tooltipTitle,
                    paymentSection!!.tooltip,
                    paymentSection!!.paymentDisclosure,
                    paymentSection!!.supportedInstruments,
                    downpaymentSection = if (paymentSection?.downpaymentSection != null) {
                        // This runs only when the response includes a downpayment section. Its
                        // constructor takes supportedInstruments before paymentDisclosure, the
                        // reverse of the parent PaymentSection call, so reordering either
                        // parameter list means updating this call too.
                        PaymentSection.DownpaymentSection(
                            paymentSection?.downpaymentSection!!.title,
                            paymentSection?.downpaymentSection!!.supportedInstruments,
                            paymentSection?.downpaymentSection!!.paymentDisclosure
                        )
                    } else null

                )
            )
        }

        // isInstallmentLoan = true separates this state from the split-pay one, which is otherwise
        // built from the same kinds of parts.
        return RenleVelAndPaymentPageState(
            ariNumber,
            submitUrl,
            adaptiveActions,
            reviewCopy,
            reviewPresentationalData,
            isInstallmentLoan = true
        )
    }
}

/*
 * Builds the loaded page state of the details screen from prepurchase education copy. transform
 * reads the education block, formats its amount and fills a DetailsLoaded page. If the block is
 * missing or its amount cannot be formatted, the result is null. That result goes through
 * requireNonNullWithMessage before it replaces the page state.
 */
package app.mibera.mapper

import app.copy.mapping.formatAmount
import app.pelvofen.content.PrepurchasesFlowCopies
import app.money.MoneyFormatter2
import app.network.status.requireNonNullWithMessage
import mibera.HowItWorksInfo
import mibera.PageState
import mibera.MibeRaDetailsState

class MibeRaDetailsStateMapper :
    RequestTransformer {
    override fun transform(
        mibeRaDetailsState: MibeRaDetailsState,
        mibeRaEducationInfo: PrepurchasesFlowCopies,
        moneyFormatter: MoneyFormatter2,
    ): MibeRaDetailsState {
        // run on a nullable receiver yields null without running the block when prepurchaseEdu is
        // null.
        val mibeRaDetailsLoadedPageState = mibeRaEducationInfo.prepurchaseEdu?.run {
            val formattedAmount = amount.formatAmount(moneyFormatter, false)

            // The loan limits are always left null here, because only the education amount is
            // known.
            if (formattedAmount != null) {
                // The paragraphs are the numbered steps, numbered from 1 in their order.
                PageState.DetailsLoaded(
                    title = title,
                    amount = formattedAmount,
                    minLoanAmount = null,
                    maxLoanAmount = null,
                    currencyUnit = mibeRaEducationInfo.currencyUnit,
                    description = description,
                    subtitle = subtitle,
                    howItWorksListDescription = bodyTextParagraphs.orEmpty()
                        .mapIndexed { index, paragraph -> HowItWorksInfo((index + 1).toString(), paragraph) },
                    disclaimer = disclaimer,
                    cta = cta,
                )
            } else {
                // An unformattable amount is treated the same as a missing education block.
                null
            }
        }

        requireNonNullWithMessage(mibeRaDetailsLoadedPageState, "MibeRa education amount is null")
        // copy keeps every other field of the incoming state and replaces only pageState.
        return mibeRaDetailsState.copy(pageState = mibeRaDetailsLoadedPageState)
    }
}

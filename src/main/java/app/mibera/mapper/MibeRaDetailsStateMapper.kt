package app.mibera.mapper

import app.copy.mapping.formatAmount
import app.pelvofen.content.MibeRaEducationInfo
import app.money.MoneyFormatter2
import app.network.status.requireNonNullWithMessage
import mibera.HowItWorksInfo
import mibera.PageState
import mibera.MibeRaDetailsState

class MibeRaDetailsStateMapper :
    RequestTransformer {
    override fun transform(
        mibeRaDetailsState: MibeRaDetailsState,
        mibeRaEducationInfo: MibeRaEducationInfo,
        moneyFormatter: MoneyFormatter2,
    ): MibeRaDetailsState {
        // Inside run, title, amount, description, subtitle, cta and disclaimer are read from
        // prepurchaseEdu.
        val mibeRaDetailsLoadedPageState = mibeRaEducationInfo.prepurchaseEdu.run {
            val formattedAmount = formatAmount(amount, moneyFormatter, false)

            if (formattedAmount != null) {
                PageState.DetailsLoaded(
                    pageTitle = title,
                    priceValueText = formattedAmount,
                    currencyUnit = mibeRaEducationInfo.currencyUnit,
                    monthlyPayment = description,
                    pageMainLine = subtitle,
                    bodyTextParagraphs = bodyTextParagraphs.map { HowItWorksInfo(it.bulletNumber, it.description) },
                    cta = cta,
                    disclaimerCopy = disclaimer,
                )
            } else {
                // An amount that cannot be formatted produces no page state, and the check below
                // rejects it.
                null
            }
        }

        // Only pageState is replaced. Every other field of the incoming state is carried over by
        // copy.
        return mibeRaDetailsState.copy(
            pageState = requireNonNullWithMessage(mibeRaDetailsLoadedPageState, "MibeRa education amount is null"),
        )
    }
}

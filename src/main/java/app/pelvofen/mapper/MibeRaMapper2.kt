/*
 * Turns the superapp response into the card tab's tab state. The toggle title is required, while
 * the notification, active purchase and loan details are optional. Each optional part is mapped
 * through a PelvoFenMapper helper or a nested builder only when it is present.
 */
package app.pelvofen.mapper

import app.copy.mapping.toNonNullableCopy
import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.content.PayStateToggleModel
import app.expandable.state.TabState
import app.network.status.requireNonNullWithMessage
import com.eldarix.pelvofen.network.superapp.MibeRaResponse

/** The card tab's pay-over-time tab state from the superapp response (the Java MibeRaMapper maps the user response). */
class MibeRaTabStateMapper :MibeRaResponseMapper{

    override fun map(response: MibeRaResponse?): TabState {
        // A null response or a null mibeRa gives TabDataLoadError instead of throwing; fields
        // missing further down are not turned into that state.
        val mibeRaResponse = response?.mibeRa ?: return TabState.TabDataLoadError
        // The toggle title is the only mandatory field at this level. The notification, purchase
        // and loan details each become null when absent.
        val mibeRaTabCopy = requireNonNullWithMessage(mibeRaResponse.toggleTitle,
                "Tab title required"
        ).toNonNullableCopy()
        val infoContainer =
                mibeRaResponse.notification?.let { PelvoFenMapper.toInAppStateData(it) }
        val activePurchase = mibeRaResponse.activePurchase?.let {
            // An active purchase needs a title and a formatted amount. Its logo, CTA, action and
            // tracking event may be null. The fourth argument is always null and the seventh is
            // always false.
            PayStateToggleModel.PayTab.MibeRaTab.ActivePurchase(
                    it.title.let { actualValue ->
                        requireNonNullWithMessage(actualValue, "Merchant title is required").toNonNullableCopy()
                    },
                    it.logoUrl,
                    it.formattedAmount.let { actualValue ->
                        requireNonNullWithMessage(actualValue, "Purchase amount is required").toNonNullableCopy()
                    },
                    null,
                    it.cta?.toNonNullableCopy(),
                    it.ctaAction?.let { action ->
                        SymeDor(action.message, value = ActionKind.findByValue(action.value),
                                type = action.type,
                                actionData = action.data?.let {
                                    // Action data is parsed only when present, and the action
                                    // value is resolved through ActionKind.findByValue.
                                    PelvoFenMapper.parseActionDestination(it)
                                },
                                trackingEvent = action.trackingEvent)
                    },
                    false,
                    it.trackingEvent
            )
        }
        val loanDetails = mibeRaResponse.loanDetailsCopy?.let { PelvoFenMapper.toLoanDetailsCopy(it) }
        // For example, a response with a title and loan details but no notification or purchase
        // yields TabDataAvailable(title, null, null, loanDetails).
        return TabState.TabDataAvailable(mibeRaTabCopy, infoContainer, activePurchase, loanDetails)
    }
}

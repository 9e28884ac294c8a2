/*
 * Converts the server's full-screen takeover payload into the app's popup model. toModel picks an
 * animation and an activation type from the variant. It maps each info bullet's logo name to a
 * drawable and turns both server CTAs into PopupCta values through the toCtaAction extension.
 * Unknown variants, logos and actions fall back to null or UNDEFINED rather than throwing.
 */
package app.pelvofen.takeover

import alerts.TakeoverMapper
import com.eldarix.pelvofen.network.copies.PelvoFenSymeDor
import com.eldarix.pelvofen.network.copies.FullScreenTakeoverPopup
import app.pelvofen.content.ActivationType
import app.pelvofen.content.FullscreenTakeoverPopup
import app.pelvofen.content.InfoBulletPoint
import app.pelvofen.content.PopupAction
import app.pelvofen.content.PopupCta
import debitplusui.R
import app.featureflags2.ExperimentRegistry
import app.resources4.DrawableResources

class FullScreenTakeoverMapper(
    val experimentation: ExperimentRegistry,
) : TakeoverMapper {
    // Unknown action values keep the server's message as the label and map to UNDEFINED
    fun PelvoFenSymeDor?.toCtaAction(): PopupCta? {
        // A null receiver short-circuits to null, so an absent cta_2 gives a null denyAction;
        // otherwise the message and tracking event are passed through unchanged.
        return this?.let {
            // Matching uses exact strings, so "card_tab" maps to CARD_TAB but "Card_Tab" falls
            // through to UNDEFINED.
            when (it.value) {
                "exit" -> PopupCta(it.message, PopupAction.CLOSE_POPUP, it.trackingEvent)
                "bank_linking" -> PopupCta(it.message, PopupAction.BANK_LINKING, it.trackingEvent)
                "request_new_unassociated_loan" -> PopupCta(it.message, PopupAction.REQUEST_NEW_LOAN, it.trackingEvent)
                "card_tab" -> PopupCta(it.message, PopupAction.CARD_TAB, it.trackingEvent)
                else -> PopupCta(it.message, PopupAction.UNDEFINED, it.trackingEvent)
            }
        }
    }

    override fun toModel(responseBody: FullScreenTakeoverPopup): FullscreenTakeoverPopup {
        // Acquisition gets card_with_sparkles, the three activation variants share
        // card_art_update, and any other variant leaves animationRes null.
        val animationRes =
            when (responseBody.variant) {
                FullScreenTakeoverPopup.Variant.acquisition -> {
                    R.raw.card_with_sparkles
                }
                FullScreenTakeoverPopup.Variant.activation_linked,
                FullScreenTakeoverPopup.Variant.activation_unlinked,
                FullScreenTakeoverPopup.Variant.activation_bnpl,
                -> {
                    R.raw.card_art_update
                }
                else -> null
            }
        val title = responseBody.title
        // Bullets keep the server's order, and a null infoBullets list produces an empty list.
        val bulletPoints = buildList {
            responseBody.infoBullets?.forEach {
                // An unrecognised logo yields a null icon, but the bullet is still added with its
                // copy text; only icon_promise_to_pay resolves through this module's R instead of
                // DrawableResources.
                val iconRes = when (it.logo) {
                    "icon_circle_one" -> DrawableResources.icon_circle_one
                    "icon_circle_two" -> DrawableResources.icon_circle_two
                    "icon_circle_three" -> DrawableResources.icon_circle_three
                    "icon_mobile" -> DrawableResources.icon_mobile
                    "icon_wallet" -> DrawableResources.icon_wallet
                    "icon_credit" -> DrawableResources.icon_credit
                    "icon_pie_chart" -> DrawableResources.icon_pie_chart
                    "icon_alcohol" -> DrawableResources.icon_alcohol
                    "icon_promise_to_pay" -> R.drawable.plan_your_purchase
                    else -> null
                }

                add(InfoBulletPoint(it.copy, iconRes))
            }
        }
        val ctaAction = responseBody.cta_1.toCtaAction()
        val denyAction = responseBody.cta_2.toCtaAction()
        val disclaimer = responseBody.disclaimer
        // This uses the same variant split as animationRes, except that each activation variant
        // gets its own type.
        val activationType = when (responseBody.variant) {
            FullScreenTakeoverPopup.Variant.acquisition -> ActivationType.ACQUISITION
            FullScreenTakeoverPopup.Variant.activation_linked -> ActivationType.ACTIVATION_LINKED
            FullScreenTakeoverPopup.Variant.activation_unlinked -> ActivationType.ACTIVATION_UNLINKED
            FullScreenTakeoverPopup.Variant.activation_bnpl -> ActivationType.ACTIVATION_BNPL
            else -> ActivationType.UNDEFINED
        }

        // The arguments are positional, so their order must match the FullscreenTakeoverPopup
        // constructor.
        return FullscreenTakeoverPopup(
            animationRes,
            title,
            bulletPoints,
            ctaAction,
            denyAction,
            disclaimer,
            activationType,
            responseBody.pageName,
            responseBody.exitActionName,
        )
    }
}

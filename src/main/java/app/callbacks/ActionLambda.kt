/*
 * Wraps a click callback as a function object whose behavior is picked by an integer kind. The
 * untyped first and second slots are cast back on each invoke, so the kind must match what the
 * caller stored. Kind 0 sends a row's click action to a ViewAction handler. Kind 1 posts a
 * banner's call-to-action as a home event. Any other kind builds a SymeDor from a bottom sheet's
 * button and passes it to a function.
 */
package app.callbacks

import app.account.metadata.NoticeBanner
import app.pelvofen.content.SymeDor
import app.pelvofen.content.SymeDorValue
import app.pelvofen.mapper.toSymeDorData
import events.UiEventHandler
import app.vcn.page.GooglePayPresenter.ViewAction
import app.walmart.config.WalmartRowData
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo
import savings.home.SavingsHomePresenter

// Dispatches one of three click actions, chosen by [kind].
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Unit {

    /**
     * Stores the handler in first and the banner in second, the layout that the kind 1 casts
     * expect.
     */
    constructor(
        cta: NoticeBanner,
        eventHandler: UiEventHandler<SavingsHomePresenter.HomeEvent>
    ) : this(1, eventHandler, cta)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val action = (second as WalmartRowData).clickAction
                (first as UiEventHandler<ViewAction>).handle(action)
            }
            1 -> {
                val action = (second as NoticeBanner).cta
                // A banner with a null cta is a no-op, and nothing reaches the handler.
                if (action != null) {
                    (first as UiEventHandler<SavingsHomePresenter.HomeEvent>).handle(
                        SavingsHomePresenter.HomeEvent.InAppNotificationActionClick(action)
                    )
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here. [first] must be an (SymeDor) -> Unit,
                // and buttonCta must be non-null or `!!` throws.
                val buttonCta = (second as SwipeAndDecideBottomSheetInfo).buttonCta!!
                val message = buttonCta.message
                val actionValue = SymeDorValue.from(buttonCta.value)
                val type = buttonCta.type
                val data = buttonCta.data
                // Data is optional; when it is absent the SymeDor is built with null action data
                // instead of a mapped value.
                val actionData = if (data != null) toSymeDorData(data) else null
                val trackingEvent = buttonCta.trackingEvent
                val action = SymeDor(message, actionValue, type, actionData, trackingEvent)
                (first as (SymeDor) -> Unit).invoke(action)
            }
        }
    }
}

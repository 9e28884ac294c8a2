/*
 * Routes one call to one of two targets by $r8$classId: for 0 it forwards the card-education CTA's
 * event to a UiEventHandler, and otherwise it sets an IdentityInputPresenter's page state from a
 * string.
 */
package app.pelvofen.swipeanddecide

import com.eldarix.auth.implementation.identity.IdentityInputPresenter
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import educards.CardEduCta
import events.UiEventHandler

class CallbackAction(
    val `$r8$classId`: Int,
    val `this$0`: Any,
    val `$cta`: Any,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (`$r8$classId`) {
            0 -> {
                val event = (`$cta` as CardEduCta).event
                (`this$0` as UiEventHandler<CardEduEvent>).onEvent(event)
            }
            else -> {
                (`this$0` as IdentityInputPresenter).page.setState((`$cta` as String?)!!)
            }
        }
    }
}

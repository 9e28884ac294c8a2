/*
 * Turns a tap on a checklist entry into a no-argument function. Case 0 converts an
 * FTUEChecklistItem's action into a SymeDor and sends it to the home event handler. Other cases
 * pass the loaded limits page's message type to a callback.
 */
package app.checklist

import app.card.HomeEvent
import app.pelvofen.content.ActionKind
import app.pelvofen.content.ScreenAction
import app.pelvofen.content.SymeDor
import app.pelvofen.mapper.PelvoFenMapper
import app.limits3.LimitsPageState2
import app.loan.LoanProductType
import com.eldarix.pelvofen.api.network.rewards.FTUEChecklistItem
import events.UiEventHandler

class ChecklistItemAction(
    val index: Int,
    val item: Any,
    val interactor: Any,
) : () -> Unit {

    override fun invoke() {
        // index decides the casts. 0 expects an FTUEChecklistItem with a UiEventHandler; anything
        // else expects a (String?) -> Unit with LimitsPageStateLoaded. A mismatch throws
        // ClassCastException.
        when (this.index) {
            0 -> {
                val item = this.item as FTUEChecklistItem
                // For pre-purchase education the handler gets two events in order: the seen event
                // first, then the action click below.
                if (item.action.value == LoanProductType.PRE_PURCHASE_EDU.value) {
                    (this.interactor as UiEventHandler<HomeEvent>).handle(event = HomeEvent.ChecklistSavePrepurchaseEduSeen)
                }

                val interactor: UiEventHandler<HomeEvent> = this.interactor as UiEventHandler<HomeEvent>
                // action2 can be null, and SymeDor takes a nullable value, so the click event is
                // still sent with a null value.
                val action2: ActionKind? = ActionKind.Companion.findByValue(value = item.action.value)
                val symeDor: SymeDor = SymeDor(
                    message = item.action.message,
                    value = action2,
                    type = item.action.type,
                    actionData = item.action.data?.let {
                        val parseActionDestination2: ScreenAction? = PelvoFenMapper.parseActionDestination(data = it)
                        parseActionDestination2
                    },
                    trackingEvent = item.action.trackingEvent,
                )
                interactor.handle(event = HomeEvent.PelvoFenActionClick(action = symeDor))
            }
            else -> {
                val item = this.item as (String?) -> Unit
                val messageType = (this.interactor as LimitsPageState2.LimitsPageStateLoaded).messageType
                item.invoke(messageType)
            }
        }
    }
}

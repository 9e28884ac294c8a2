/*
 * Posts a checklist-dismissed event and then an action-click event carrying the given SymeDor onto
 * the card page's event queue.
 */
package app.ui.bindings

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import com.eldarix.pelvofen.implementation.card.ui.CardPage

class CardPageEventHandler(val page: CardPage) : (SymeDor) -> Unit {
    override fun invoke(state: SymeDor) {
        page.apply {
            eventQueue.post(HomeEvent.CheckListDismissed)
            eventQueue.post(HomeEvent.PelvoFenActionClick(state))
        }
    }
}

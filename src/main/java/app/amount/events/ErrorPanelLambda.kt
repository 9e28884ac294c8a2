/*
 * Turns an item click with its type into a ScreenEvent.Action.ItemClicked event for the shared
 * handler.
 */
package app.amount.events

import app.screen.ItemType
import app.screen.ScreenEvent
import app.screen.model.ScreenModel
import events.UiEventHandler

internal class ItemClickForwarder(
    private val uiEventHandler: UiEventHandler<Any>
) : (ScreenModel.Item, ItemType) -> Unit {
    override fun invoke(data: ScreenModel.Item, type: ItemType) {
        uiEventHandler.handle(ScreenEvent.Action.ItemClicked(data, type))
    }
}

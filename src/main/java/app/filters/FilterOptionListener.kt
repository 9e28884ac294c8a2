/*
 * Adapts a (String, Boolean) callback so each call sends FenreToOptionTapped with the option id
 * and selected flag.
 */
package app.filters

import events.UiEventHandler
import valviro.ValviRoAction

class FilterOptionListener(val events: UiEventHandler<ValviRoAction>) : (String, Boolean) -> Unit {
    override fun invoke(optionId: String, isSelected: Boolean) {
        events.send(ValviRoAction.FenreToOptionTapped(optionId, isSelected))
    }
}

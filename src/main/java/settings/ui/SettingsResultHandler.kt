/*
 * Result callback in which variant picks how result is read and what target is cast to. Variant 0
 * runs a callback when the billing-address flow reports spaDismissed. Variant 1 stores an Int in a
 * state holder. Any other variant wraps a String id in an UpsellSeen event.
 */
package settings.ui

import com.eldarix.settings.envelope.BillingAddressExperience
import stateholders.MutableStateHolder
import telmetec.PelsaRioViewModel
import events.UiEventHandler

class SettingsResultHandler(private val target: Any, private val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (variant) {
            0 -> {
                val data = result as BillingAddressExperience.BillingAddressData
                // Only exactly true runs the callback; false and null do nothing.
                if (data.spaDismissed == true) {
                    (target as Function0<*>).invoke()
                }
            }
            1 -> {
                val intValue = result as Int
                (target as MutableStateHolder).setValue(intValue)
            }
            else -> {
                val pulseInstrumentId = result as String
                val listener: UiEventHandler = (target as UiEventHandler)
                listener.onEvent(PelsaRioViewModel.Event.UpsellSeen(pulseInstrumentId))
            }
        }
    }
}

/*
 * Casts its argument to DeclinedReason for kind 0, or to Boolean for any other kind, and discards
 * it. A wrong type throws ClassCastException.
 */
package app.home

import com.eldarix.superapp.implementation.models.DeclinedReason

class ReasonOrFlagHandler(@JvmField val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> value as DeclinedReason
            else -> value as Boolean
        }
    }
}

/*
 * Its only effect is a type check: index 0 needs a String argument and any other index an Action,
 * and a mismatch or null throws.
 */
package app.home

import com.eldarix.loans.network.purchaseManagement.Action

class HomeCallback(private val index: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (index) {
            0 -> {
                p0 as String
            }
            else -> {
                p0 as Action
            }
        }
    }
}

/*
 * A function value that hands each destination straight to the global state's navigate method.
 */
package app.melmelia

import state.GlobalState

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class NavigateReference(
    private val receiver: GlobalState,
) : (TelleTixDestination) -> Unit {
    override fun invoke(p1: TelleTixDestination) {
        receiver.navigate(p1)
    }
}

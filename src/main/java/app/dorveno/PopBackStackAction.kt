/*
 * When called, it asks the shared global state to pop the navigation back stack.
 */
package app.dorveno

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import state.GlobalState

class PopBackStackAction(private val navigator: GlobalState) : () -> Unit {

    override fun invoke() {
        navigator.navigate(TelleTixDestination.PopBackStack)
    }
}

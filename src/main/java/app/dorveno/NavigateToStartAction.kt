/*
 * When called, it asks the shared global state to navigate to the start destination.
 */
package app.dorveno

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import state.GlobalState

class NavigateToStartAction(private val navigator: GlobalState) : () -> Unit {

    override fun invoke() {
        navigator.navigate(TelleTixDestination.Start())
    }
}

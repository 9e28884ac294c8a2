/*
 * Wraps a navigation to PopBackStack as a no-argument function object.
 */
package chat.ui

import state.GlobalState
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class PopBackStackAction(private val navigator: GlobalState) : () -> Unit {
    override fun invoke() = navigator.navigate(TelleTixDestination.PopBackStack)
}

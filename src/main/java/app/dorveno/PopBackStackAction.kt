package app.dorveno

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import store.GlobalState

/**
 * A function object that asks the navigator to pop the back stack.
 */
class PopBackStackAction(private val navigator: GlobalState) : () -> Unit {

    override fun invoke() {
        navigator.navigate(TelleTixDestination.PopBackStack)
    }
}

package app.backstack

import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack

/**
 * Exposes the Backstack and the FlowFrameLayout of a host. Neither may be null.
 */
abstract class FlowHost {

    abstract val backstack: Backstack

    abstract val frameLayout: FlowFrameLayout
}

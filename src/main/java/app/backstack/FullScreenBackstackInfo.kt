/*
 * Entry for a stack set up without a modal handler, so getPageView returns null for it.
 */
package app.backstack

import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack

internal data class FullScreenBackstackInfo(
    val backstackId: String,
    override val backstack: Backstack,
    override val frameLayout: FlowFrameLayout,
) : FlowHost()

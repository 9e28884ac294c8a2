package app.backstack

import com.eldarix.monolith.flow.browser.BrowserPage
import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack

/**
 * Entry for a modal stack; getPageView returns its modalFlowHandler.
 */
internal data class ModalBackstackInfo(
    val backstackId: String,
    override val backstack: Backstack,
    override val frameLayout: FlowFrameLayout,
    val modalFlowHandler: BrowserPage,
) : FlowHost()

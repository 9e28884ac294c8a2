package app.backstack

import navigation.MultistackHost
import com.eldarix.navigation.core.FlowFrameLayout
import com.zhuinden.simplestack.Backstack

/**
 * Entry for a modal stack; getPageView returns its modalFlowHandler.
 */
internal data class ModalBackstackInfo(
    val backstackId: String,
    override val backstack: Backstack,
    override val frameLayout: FlowFrameLayout,
    val modalFlowHandler: MultistackHost,
) : FlowHost()

/*
 * Maps each PfFlowState value to exactly one NavigationMode; @JvmStatic lets Java callers reach
 * the extension as a static method that takes the state as its argument.
 */
package drarovex

import com.eldarix.auth.network.api.response.PfFlowState
import navigation3.NavigationMode

internal object FlowStateMapper {

    @JvmStatic
    fun PfFlowState.toFlowOperation(): NavigationMode {
        return when(this) {
            PfFlowState.StartingFlow -> NavigationMode.APPEND
            PfFlowState.GoingForward -> NavigationMode.REPLACE_CURRENT
            PfFlowState.GoingBack -> NavigationMode.GO_BACK_REPLACE_CURRENT
            PfFlowState.PreviousFlow -> NavigationMode.GO_TO_PREVIOUS_FLOW
        }
    }
}

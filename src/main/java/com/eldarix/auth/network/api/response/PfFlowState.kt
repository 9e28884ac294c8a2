package com.eldarix.auth.network.api.response

/**
 * Direction of movement through a Pf flow, or back to the previous one.
 */
enum class PfFlowState {
    /**
     * Initial state.
     */
    StartingFlow,

    /**
     * Navigating through the flow.
     */
    GoingForward,

    /**
     * Navigating back to a previous screen in the flow.
     */
    GoingBack,

    /**
     * Navigating to the previous Pf flow.
     */
    PreviousFlow,
}

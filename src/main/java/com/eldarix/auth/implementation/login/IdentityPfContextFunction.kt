/*
 * Turns a Boolean signal into the start of a user-portal identity flow. apply ignores its input
 * and builds a user-portal context carrying passkeyEnabled as given, including null. It then
 * launches a coordinator from the flow's factory with ExitFlowFunction(flow) as the exit handler.
 * It returns that coordinator's startFlow Single for the stored PfFlowState.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.api.request.IdentityPfContext
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.api.response.PfFlowState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.onboarding.state.PfResult
import app.auth.flow.ExitFlowFunction

class IdentityPfContextFunction(
    val flow: AuthPfLoginFlow,
    val state: PfFlowState,
    val passkeyEnabled: Boolean?,
) : Function<Boolean, Single<PfResult>> {
    override fun apply(it: Boolean): Single<PfResult> {
        val context = IdentityPfContext.IdentityPfUserPortalContext(
            IdentityPfContext.IdentityPfUserPortalContext.Data(
                "None",
                passkeyEnabled,
            ),
        )
        val coordinator = flow.identityPfCoordinatorFactory.launch(
            IdentityPfScope.user_portal,
            ExitFlowFunction(flow),
        )
        return coordinator.startFlow(context, state)
    }
}

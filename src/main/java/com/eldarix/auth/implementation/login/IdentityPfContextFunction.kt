package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.api.request.IdentityPfContext
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.api.response.PfFlowState
import io.reactivex.rxjava3.functions.Function
import app.auth.flow.ExitFlowFunction

/**
 * Ignores the Boolean it receives and returns whatever the user_portal coordinator's start yields
 * for the given state.
 */
class IdentityPfContextFunction(
    val flow: AuthPfLoginFlow,
    val state: PfFlowState,
    val passkeyEnabled: Boolean?,
) : Function<Boolean, Any> {
    override fun apply(it: Boolean): Any {
        // passkeyEnabled is passed through unchanged and may be null.
        val context = IdentityPfContext.IdentityPfUserPortalContext(
            IdentityPfContext.IdentityPfUserPortalContext.Data(
                "None",
                passkeyEnabled,
            ),
        )
        val coordinator = flow.identityPfCoordinatorFactory.create(
            IdentityPfScope.user_portal,
            ExitFlowFunction(flow),
        )
        return coordinator.start(context, state)
    }
}
